/*
 * Builds a fixed list of nine numbered LoanPurpose options, each pairing an int id with a display
 * label.
 */
package com.weltafen.singa.cache;

import java.util.ArrayList;
import java.util.List;

public class DropdownListHelpers {

    /**
     * Returns a new ArrayList on every call, so a caller may sort or remove entries without
     * affecting other callers. Entries are in ascending id order from 1 to 9, so list index i
     * holds id i + 1.
     */
    public static List<LoanPurpose> getLoanPurposes(){
        List<LoanPurpose> purposes = new ArrayList<>();

        purposes.add(new LoanPurpose(1, "Kesehatan / Medis"));
        purposes.add(new LoanPurpose(2, "Konsumsi Harian Rumah Tangga"));
        purposes.add(new LoanPurpose(3, "Pembelian Kendaraan / Transportasi"));
        purposes.add(new LoanPurpose(4, "Renovasi Rumah"));
        purposes.add(new LoanPurpose(5, "Pendidikan"));
        purposes.add(new LoanPurpose(6, "Pembayaran Hutang"));
        purposes.add(new LoanPurpose(7, "Modal Usaha"));
        purposes.add(new LoanPurpose(8, "Liburan"));
        purposes.add(new LoanPurpose(9, "Lain-lain"));

        return purposes;
    }

}
