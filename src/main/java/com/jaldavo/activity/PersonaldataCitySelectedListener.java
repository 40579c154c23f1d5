/*
 * Reacts to a city choice on the address form. Normally it loads districts for the selected city;
 * while restoring, it writes the fourth saved region part into the district text.
 */
package com.jaldavo.activity;

import android.view.View;
import android.widget.AdapterView;

class PersonaldataCitySelectedListener implements AdapterView.OnItemSelectedListener {
    final PersonaldataAddressActivity activity;

    PersonaldataCitySelectedListener(PersonaldataAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (!activity.restoring) {
            activity.loadDistricts(activity, parent.getSelectedItem(), null);
        } else if (activity.savedRegion != null && !activity.savedRegion.equals("") && activity.savedRegionParts
                .length == 4) {
            activity.districtText.setText(activity.savedRegionParts[3]);
        }
        // Cleared on every selection, so only the first city event after a restore uses the saved
        // district.
        activity.restoring = false;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
