package com.weltafen.singa.buildnew.beans.verify.personal;

/**
 * Body of getKelurahanFromKecamatanId: the kecamatan id.
 */
public class VerifyRegionRequest {
    private String kecamatan_id;

    public VerifyRegionRequest(String kecamatan_id) {
        this.kecamatan_id = kecamatan_id;
    }

    public String getKecamatan_id() {
        return kecamatan_id;
    }
}
