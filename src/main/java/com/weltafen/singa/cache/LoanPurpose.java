package com.weltafen.singa.cache;

public class LoanPurpose {
    public final int id;
    public final String name;

    public LoanPurpose(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
