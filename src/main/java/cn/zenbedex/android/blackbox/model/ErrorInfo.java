package cn.zenbedex.android.blackbox.model;

public final class ErrorInfo {
    public int type;
    public String name;

    public ErrorInfo(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
