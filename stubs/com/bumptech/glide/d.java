// Stand-in for the view lookup helper that the bindings call through Glide's shrunk class name;
// the library is not served under this name. Written from its callers.
package com.bumptech.glide;

import android.view.View;

public final class d {

    // The view under rootView with that id, or null.
    public static View e(int id, View rootView) {
        return rootView.findViewById(id);
    }
}
