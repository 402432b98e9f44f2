package com.weltafen.singa.buildnew.beans.verify;

import com.weltafen.singa.buildnew.beans.BaseBean;
import com.weltafen.singa.cache.Kelurahan;

import java.util.List;

/**
 * Villages (kelurahan) of one kecamatan.
 */
public class VerifyCityResp extends BaseBean {
    private List<Kelurahan> kelurahanList;

    public List<Kelurahan> getKelurahanList() {
        return kelurahanList;
    }

    public void setKelurahanList(List<Kelurahan> kelurahanList) {
        this.kelurahanList = kelurahanList;
    }
}
