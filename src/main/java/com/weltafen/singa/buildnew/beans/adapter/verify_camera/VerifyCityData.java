/*
 * Holds four address levels, province, city, region and village, as key-value models, each null
 * until set. isHaveData reports whether all four are present, which lets callers tell a complete
 * selection from a partial one.
 */
package com.weltafen.singa.buildnew.beans.adapter.verify_camera;

import com.weltafen.singa.buildnew.beans.verify.personal.VerifyKeyValueModel;

public class VerifyCityData {

    private VerifyKeyValueModel provinceModel= null;
    private VerifyKeyValueModel cityModel= null;

    private VerifyKeyValueModel regionModel= null;
    private VerifyKeyValueModel villageModel= null;

    public VerifyKeyValueModel getProvinceModel() {
        return provinceModel;
    }

    public void setProvinceModel(VerifyKeyValueModel provinceModel) {
        this.provinceModel = provinceModel;
    }

    public VerifyKeyValueModel getCityModel() {
        return cityModel;
    }

    public void setCityModel(VerifyKeyValueModel cityModel) {
        this.cityModel = cityModel;
    }

    public VerifyKeyValueModel getRegionModel() {
        return regionModel;
    }

    public void setRegionModel(VerifyKeyValueModel regionModel) {
        this.regionModel = regionModel;
    }

    public VerifyKeyValueModel getVillageModel() {
        return villageModel;
    }

    public void setVillageModel(VerifyKeyValueModel villageModel) {
        this.villageModel = villageModel;
    }

    /**
     * b starts true and each null check can only switch it to false, never back. With province,
     * city and region set but village null, the result is false; with all four set, it is true.
     */
    public boolean isHaveData() {
        boolean b = true;
        b = (provinceModel == null) ? false : b;
        b = (cityModel == null) ? false : b;
        b = (regionModel == null) ? false : b;
        b = (villageModel == null) ? false : b;
        return b;
    }
}
