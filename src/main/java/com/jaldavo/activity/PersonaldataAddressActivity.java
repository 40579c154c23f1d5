/*
 * A form for a new delivery address with receiver, phone, province and city spinners, a district
 * field and a detail field. The province spinner is filled from the "regions" array, taking the
 * part before each ':'. The saved "region" preference can preselect a province at creation.
 * loadCities and loadDistricts fill the city spinner and the district field for the selection
 * listeners, which are handed this activity. Submitting checks the inputs, builds the region
 * string and sends it with the detail. onAccepted saves that region and closes the screen only
 * when the reply status is 1.
 */
package com.jaldavo.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.jaldavo.R;
import com.jaldavo.callback.StringResultCallback;
import com.jaldavo.request.AddressAddRequest;
import com.jaldavo.util.PhoneUtils;
import com.jaldavo.util.PreferenceUtil;
import com.jaldavo.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * 新增收货地址: receiver, phone, province and city pickers, district and street. The region last
 * saved here ("province city district", pref "region") is offered again.
 */
public class PersonaldataAddressActivity extends LoadingActivity implements View.OnClickListener, StringResultCallback {

    /**
     * Used on submit as the first word of the region string.
     */
    String province;
    /**
     * True when the saved region has at least a province and a city part.
     */
    boolean restoring;
    String savedRegion;
    /**
     * The saved region split on single spaces, for example "P C D" becomes [P, C, D].
     */
    String[] savedRegionParts;
    TextView districtText;
    private Spinner provinceSpinner, citySpinner;
    private EditText nameInput, mobileInput, detailInput;
    private CheckBox defaultBox;
    private String region;
    /** The city the district field belongs to. */
    private Object districtCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personaldata_address);
        provinceSpinner = (Spinner) findViewById(R.id.sp_province);
        citySpinner = (Spinner) findViewById(R.id.sp_city);
        districtText = (TextView) findViewById(R.id.et_district);
        nameInput = (EditText) findViewById(R.id.et_personaldata_username);
        mobileInput = (EditText) findViewById(R.id.et_personaldata_telnum_input);
        detailInput = (EditText) findViewById(R.id.et_address_detail);
        defaultBox = (CheckBox) findViewById(R.id.cb_default);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.titleright).setOnClickListener(this);

        // Each region item is "province:city,city,...".
        String[] regions = getResources().getStringArray(R.array.regions);
        // For an item such as "P:a,b" the province is "P".
        String[] provinces = new String[regions.length];
        for (int i = 0; i < regions.length; i++) {
            provinces[i] = regions[i].split(":")[0];
        }
        provinceSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, provinces));
        savedRegion = PreferenceUtil.get(this, "region");
        // A missing preference gives an empty array, which makes restoring false.
        savedRegionParts = savedRegion == null ? new String[0] : savedRegion.split(" ");
        // For example "P C D" has 3 parts and restores, while a lone "P" does not.
        restoring = savedRegionParts.length > 1;
        if (restoring) {
            // indexOf gives -1 when the saved province is no longer in the list; max clamps that
            // to the first province.
            provinceSpinner.setSelection(Math.max(0, Arrays.asList(provinces).indexOf(savedRegionParts[0])));
        }
        provinceSpinner.setOnItemSelectedListener(new PersonaldataProvinceSelectedListener(this));
        citySpinner.setOnItemSelectedListener(new PersonaldataCitySelectedListener(this));
    }

    /** Fills the city picker for the province, selecting city; district goes to its field. */
    void loadCities(Context context, String province, String city, String district) {
        // Provinces are matched by exact name; if none matches, the city spinner keeps its
        // previous adapter.
        for (String item : context.getResources().getStringArray(R.array.regions)) {
            String[] parts = item.split(":");
            if (parts[0].equals(province)) {
                // A matched item must contain a ':' followed by the cities, or parts[1] does not
                // exist.
                String[] cities = parts[1].split(",");
                citySpinner.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, cities));
                // A city not in the list, including null, selects the first city.
                citySpinner.setSelection(Math.max(0, Arrays.asList(cities).indexOf(city)));
            }
        }
        // A null district leaves the field and districtCity untouched; otherwise the city is
        // recorded so that loadDistricts for the same city keeps this text.
        if (district != null) {
            districtText.setText(district);
            districtCity = city;
        }
    }

    /** A newly chosen city starts with the given district, or an empty one. */
    void loadDistricts(Context context, Object selectedCity, String district) {
        // selectedCity must not be null. After loadCities(ctx, "P", "C", "D"), calling
        // loadDistricts(ctx, "C", null) keeps "D", while loadDistricts(ctx, "E", null) empties the
        // field.
        if (!selectedCity.equals(districtCity)) {
            districtText.setText(district == null ? "" : district);
            districtCity = selectedCity;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.titleright:
                String name = nameInput.getText().toString().trim();
                String mobile = mobileInput.getText().toString().trim();
                String district = districtText.getText().toString().trim();
                String detail = detailInput.getText().toString().trim();
                // Checks run in order (name, phone, detail), and the first failure shows its
                // message and stops; the district may be empty.
                if (name.isEmpty()) {
                    ToastUtil.show(this, "收货人不能为空");
                    return;
                }
                if (!PhoneUtils.isValidPhone(mobile, this)) {
                    ToastUtil.show(this, "请输入正确的手机号码");
                    return;
                }
                if (detail.isEmpty()) {
                    ToastUtil.show(this, "详细地址不能为空");
                    return;
                }
                // With province "P", city "C" and district "D" this gives "P C D", or "P C" with
                // no district. It is kept in a field so onAccepted can save it after success.
                region = province + " " + citySpinner.getSelectedItem() + (district.isEmpty() ? "" : " " + district);
                // The server gets the region and detail joined by a space, and the default flag as
                // "Y" or "N".
                new AddressAddRequest().addAddress(PreferenceUtil.get(this, "uid"), PreferenceUtil.get(this, "secret_uid"),
                        name, mobile, region + " " + detail, defaultBox.isChecked() ? "Y" : "N", this, this);
                break;
        }
    }

    @Override
    public void onAccepted(String result) {
        try {
            JSONObject js = new JSONObject(result);
            // The server's message is shown whatever the status.
            ToastUtil.show(this, js.getString("message"));
            if (js.getInt("status") == 1) {
                // Only status 1 saves the region for the next visit and closes the form; any other
                // status leaves the form open for editing.
                PreferenceUtil.put(this, "region", region);
                finish();
            }
        } catch (JSONException e) {
            // Shown for unparsable replies and for replies missing "message" or "status".
            ToastUtil.show(this, "服务器开了个小差，请稍后再试");
        }
    }

    @Override
    public void onRejected(String input) {
        // A rejected request leaves the form open and its input kept.
        ToastUtil.show(this, "保存失败");
    }
}
