/*
 * Holds the settings dialog's root and its nine child views in final fields, so dialog code
 * reaches them without repeated lookups.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Views of the DNS changer settings dialog, stored as given.
 */
public final class DnsConfigBinding {
  public final RelativeLayout root;

  /**
   * Cancel and save are LinearLayouts that act as buttons.
   */
  public final LinearLayout cancelButton;

  /**
   * Switch whose checked state the settings tests see stored under VPN_ENABLED.
   */
  public final SwitchCompat dnsChangerSwitch;

  public final LinearLayout saveDnsButton;

  /**
   * Resolver name pickers, one per protocol.
   */
  public final Spinner spinnerDnsV4;

  public final Spinner spinnerDnsV6;

  /**
   * The txt views show the chosen resolver's first and second address for each protocol.
   */
  public final TextView txtDns1V4;

  public final TextView txtDns1V6;

  public final TextView txtDns2V4;

  public final TextView txtDns2V6;

  public DnsConfigBinding(RelativeLayout root, LinearLayout cancelButton,
      SwitchCompat dnsChangerSwitch, LinearLayout saveDnsButton, Spinner spinnerDnsV4,
      Spinner spinnerDnsV6, TextView txtDns1V4, TextView txtDns1V6, TextView txtDns2V4,
      TextView txtDns2V6) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.dnsChangerSwitch = dnsChangerSwitch;
    this.saveDnsButton = saveDnsButton;
    this.spinnerDnsV4 = spinnerDnsV4;
    this.spinnerDnsV6 = spinnerDnsV6;
    this.txtDns1V4 = txtDns1V4;
    this.txtDns1V6 = txtDns1V6;
    this.txtDns2V4 = txtDns2V4;
    this.txtDns2V6 = txtDns2V6;
  }

}
