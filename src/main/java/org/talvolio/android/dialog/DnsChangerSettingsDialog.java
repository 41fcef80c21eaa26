/*
 * Shows a non-cancelable settings dialog that turns the DNS changer on or off and picks an IPv4
 * and an IPv6 server by name, storing the choice as Utils preference values. onCreateView wires
 * everything: it binds the required views, snapshots the stored VPN_ENABLED value and server
 * names, fills the two spinners from the key sets of VPNUtils.serverListV4 and serverListV6, and
 * restores the stored selections. Save writes the new values, dismisses, and compares them with
 * the snapshot to decide whether to show a toast and the DNS changed dialog. onKey, registered on
 * the root and every interactive view, handles Back and directional focus movement.
 */
package org.talvolio.android.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.union.dns.phx5.R;

import ui.binding.DnsConfigBinding;

import java.util.ArrayList;
import java.util.List;

import org.talvolio.android.SopApplication;
import org.talvolio.android.TalvoLio;
import org.talvolio.android.dnschanger.VPNUtils;
import org.talvolio.android.utils.Utils;

public class DnsChangerSettingsDialog extends DialogFragment implements View.OnKeyListener {

    private DnsConfigBinding binding;
    /**
     * Called from onDismiss. It stays null when the no-argument constructor is used, which is also
     * the constructor the fragment framework calls when it recreates the dialog.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public DnsChangerSettingsDialog() {

    }


    public DnsChangerSettingsDialog(DialogInterface.OnDismissListener onDismissListener) {
        this();
        this.onDismissListener = onDismissListener;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ThemeDnsChangerDialog);
        // Not cancelable, so Back and outside touches do not close the dialog by themselves; Back
        // is handled in onKey instead, which dismisses explicitly.
        setCancelable(false);
    }

    // Looks up a required child view and fails with its resource name when it is missing
    private static View requireView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return found;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.dialog_dns_config, container, false);

        // Every required view is looked up before the binding is built. A layout missing any of
        // these IDs fails here with that ID's resource name, not later with a bare null.
        binding = new DnsConfigBinding((RelativeLayout) v,
                (LinearLayout) requireView(v, R.id.cancel_button),
                (SwitchCompat) requireView(v, R.id.dns_changer_switch),
                (LinearLayout) requireView(v, R.id.save_dns_button),
                (Spinner) requireView(v, R.id.spinner_dns_v4),
                (Spinner) requireView(v, R.id.spinner_dns_v6),
                (TextView) requireView(v, R.id.txt_dns_1_v4),
                (TextView) requireView(v, R.id.txt_dns_1_v6),
                (TextView) requireView(v, R.id.txt_dns_2_v4),
                (TextView) requireView(v, R.id.txt_dns_2_v6));


        // Any stored value other than the exact string false shows the switch as on, including the
        // empty default when nothing has been saved yet.
        final boolean isVPNEnabled = !(Utils.getValue("VPN_ENABLED", "").equals("false"));
        binding.dnsChangerSwitch.setChecked(isVPNEnabled);

        binding.cancelButton.setOnClickListener(view -> dismiss());

        // Snapshot of the values as they were when the view was created. The save handler compares
        // against these, not against live preferences.
        final String startEnableValue = Utils.getValue("VPN_ENABLED", "");
        final String oldIPv4 = Utils.getValue("DNS_IPV4_SERVER_NAME", "");
        final String oldIPv6 = Utils.getValue("DNS_IPV6_SERVER_NAME", "");

        binding.saveDnsButton.setOnClickListener(view -> {
            if (binding.dnsChangerSwitch.isChecked()) {
                Utils.setValue("VPN_ENABLED", "true");
                // Spinner items are the server-name keys of the VPNUtils maps, so names are
                // stored, not addresses.
                String key4 = (String) binding.spinnerDnsV4.getSelectedItem();
                String key6 = (String) binding.spinnerDnsV6.getSelectedItem();
                Utils.setValue("DNS_IPV4_SERVER_NAME", key4);
                Utils.setValue("DNS_IPV6_SERVER_NAME", key6);
            } else {
                Utils.setValue("VPN_ENABLED", "false");
                // Turning the changer off clears both server names, so the next open finds no
                // stored name and indexOf below yields -1.
                Utils.removePrefValue("DNS_IPV4_SERVER_NAME");
                Utils.removePrefValue("DNS_IPV6_SERVER_NAME");

            }

            dismiss();
            final String endEnableValue = Utils.getValue("VPN_ENABLED", "");
            final String endIPv4 = Utils.getValue("DNS_IPV4_SERVER_NAME", "");
            final String endIPv6 = Utils.getValue("DNS_IPV6_SERVER_NAME", "");

            // An empty start value counts as no previous setting and never triggers the notice.
            // Example: if VPN_ENABLED starts as true and the switch is turned off, the end value
            // is false, so the toast and dialog appear. With nothing stored beforehand, saving
            // shows nothing.
            if ((!startEnableValue.equals("") && !startEnableValue.equals(endEnableValue))
                    ||
                    (!oldIPv4.equals("") && !oldIPv4.equals(endIPv4))
                    ||
                    (!oldIPv6.equals("") && !oldIPv6.equals(endIPv6))
            ) {
                TalvoLio.prepareToast(R.string.dns_changer_saved, Toast.LENGTH_LONG);
                Utils.showDnsChangedDialog(getContext());
            }

        });



        binding.root.setOnKeyListener(this);
        binding.dnsChangerSwitch.setOnKeyListener(this);
        binding.cancelButton.setOnKeyListener(this);
        binding.saveDnsButton.setOnKeyListener(this);
        binding.spinnerDnsV4.setOnKeyListener(this);
        binding.spinnerDnsV6.setOnKeyListener(this);


        // Turning the switch off writes VPN_ENABLED=false at once, before any save, so it stays
        // stored even if the dialog is then closed with Cancel or Back. Turning it on writes
        // nothing until Save.
        binding.dnsChangerSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked) {
                Utils.setValue("VPN_ENABLED", "false");
            }
        });



        final ArrayList<String> serverNameListV4 = new ArrayList<>();
        // Spinner order follows the iteration order of each map's key set; stored names are
        // matched back to positions by indexOf below.
        serverNameListV4.addAll(VPNUtils.serverListV4.keySet());
        ArrayList<String> serverNameListV6 = new ArrayList<>();
        serverNameListV6.addAll(VPNUtils.serverListV6.keySet());

        binding.spinnerDnsV4.setAdapter(new DNSServerAdapter(serverNameListV4));
        binding.spinnerDnsV6.setAdapter(new DNSServerAdapter(serverNameListV6));

        binding.spinnerDnsV4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Shows the first two addresses of the chosen server. A server with fewer than
                    // two leaves the text views as they were, and any exception while reading sets
                    // both to a dash.
                    String k = (String) parent.getAdapter().getItem(position);
                    if (VPNUtils.serverListV4.containsKey(k)) {
                        List<String> ips = VPNUtils.serverListV4.get(k);
                        if ((ips != null) && (ips.size() >= 2)) {
                            binding.txtDns1V4.setText(""+ips.get(0));
                            binding.txtDns2V4.setText(""+ips.get(1));
                        }
                    }
                } catch (Exception ignored) {
                    binding.txtDns1V4.setText("-");
                    binding.txtDns2V4.setText("-");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.spinnerDnsV6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    String k = (String) parent.getAdapter().getItem(position);
                    if (VPNUtils.serverListV6.containsKey(k)) {
                        List<String> ips = VPNUtils.serverListV6.get(k);
                        if ((ips != null) && (ips.size() >= 2)) {
                            binding.txtDns1V6.setText(""+ips.get(0));
                            binding.txtDns2V6.setText(""+ips.get(1));
                        }
                    }
                } catch (Exception ignored) {
                    binding.txtDns1V6.setText("-");
                    binding.txtDns2V6.setText("-");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        final String selectedServerNameV4 = Utils.getValue("DNS_IPV4_SERVER_NAME", "");
        final String selectedServerNameV6 = Utils.getValue("DNS_IPV6_SERVER_NAME", "");

        // indexOf returns -1 when the stored name is empty or is no longer a key in the map.
        int serverPosV4 = serverNameListV4.indexOf(selectedServerNameV4);
        int serverPosV6 = serverNameListV6.indexOf(selectedServerNameV6);
        binding.spinnerDnsV4.setSelection(serverPosV4, true);
        binding.spinnerDnsV6.setSelection(serverPosV6, true);

        binding.dnsChangerSwitch.requestFocus();

        return binding.root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The caller's listener runs before DialogFragment's own dismiss handling.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }



    /**
     * Lists server names for the spinners. getItem returns the name itself, which the
     * item-selected listeners and the save handler cast to String.
     */
    public static class DNSServerAdapter extends BaseAdapter {

        private List<String> dnsServerNames;

        LayoutInflater inflater;

        public DNSServerAdapter(List<String> dnsServerNames) {
            this.dnsServerNames = dnsServerNames;
            this.inflater = LayoutInflater.from(SopApplication.getSopContext());

        }

        @Override
        public int getCount() {
            return dnsServerNames.size();
        }

        @Override
        public String getItem(int position) {
            return dnsServerNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        @SuppressLint("ViewHolder")
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on each call without using convertView. BaseAdapter uses this
            // same view for the dropdown, because getDropDownView is not overridden.
            View row = inflater.inflate(R.layout.spinner_item, null);
            TextView itemTitle = row.findViewById(R.id.item_title);
            itemTitle.setText(getItem(position));
            return row;
        }
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Back dismisses from whichever registered view has focus. It is checked before any view
        // ID, since the dialog is not cancelable.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }

        int viewId = v.getId();
        if (viewId == binding.root.getId()) {
            return false;
        }

        // Up, left and right are consumed so focus cannot leave the switch in those directions;
        // other keys fall through the checks below and return false.
        if (viewId == binding.dnsChangerSwitch.getId()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return true;
                default:
                    break;
            }
        }

        // Cancel and Save act as a pair. Right from Cancel and Left from Save move between them,
        // while Down and the outer side are consumed so focus stays on the pair.
        if (viewId == binding.cancelButton.getId()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    binding.saveDnsButton.requestFocus();
                    return true;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    return true;
                default:
                    break;
            }

            return false;
        }

        if (viewId == binding.saveDnsButton.getId()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    binding.cancelButton.requestFocus();
                    return true;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return true;
                default:
                    break;
            }

            return false;
        }

        // Left and right are consumed on both spinners, so focus leaves them only up or down.
        if (viewId == binding.spinnerDnsV4.getId() || viewId == binding.spinnerDnsV6.getId()) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    return true;
                default:
                    break;
            }

            return false;
        }


        return false;
    }

}
