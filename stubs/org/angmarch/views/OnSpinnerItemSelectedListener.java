// Stand-in for the NiceSpinner library, which no registry here serves: only the members this app calls.
package org.angmarch.views;

import android.view.View;

/** Told when the user picks an item from a {@link NiceSpinner}'s list. */
public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
