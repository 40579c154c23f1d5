/*
 * Reacts to a province choice on the address form by storing it and loading that province's
 * cities. While restoring saved data, it also passes saved city and district parts to loadCities.
 */
package com.jaldavo.activity;

import android.view.View;
import android.widget.AdapterView;

class PersonaldataProvinceSelectedListener implements AdapterView.OnItemSelectedListener {
    final PersonaldataAddressActivity activity;

    PersonaldataProvinceSelectedListener(PersonaldataAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // String concatenation turns a null selection into the text null.
        activity.province = "" + parent.getSelectedItem();
        // The restoring flag is not cleared here; the city listener clears it.
        if (activity.restoring) {
            // Example: with two parts, parts[1] and null are passed; with three or more, such as
            // four, parts[1] and parts[2] are passed. An empty region or a single part passes two
            // nulls.
            if (activity.savedRegion != null && !activity.savedRegion.equals("") && activity.savedRegionParts
                    .length > 1 && activity.savedRegionParts.length < 3) {
                activity.loadCities(activity, activity.province, activity.savedRegionParts[1], null);
            } else if (activity.savedRegion != null && !activity.savedRegion.equals("") && activity.savedRegionParts
                    .length >= 3) {
                activity.loadCities(activity, activity.province, activity.savedRegionParts[1], activity.savedRegionParts[2]);
            } else {
                activity.loadCities(activity, activity.province, null, null);
            }
        } else {
            activity.loadCities(activity, activity.province, null, null);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
