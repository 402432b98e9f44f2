package cn.zenbedex.android.shell.common;

import cn.zenbedex.android.blackbox.model.ErrorInfo;

/** Reads an error message of the form "code: text" (a message without a code gets -1). */
public final class ResultParser {
    public ErrorInfo parse(String message) {
        if (message == null) {
            return null;
        }
        int i = 0;
        while (i < message.length() && Character.isDigit(message.charAt(i))) {
            i++;
        }
        if (i == 0 || i > 9) {
            return new ErrorInfo(-1, message);
        }
        String rest = message.substring(i).replaceFirst("^[:\\s]+", "");
        return new ErrorInfo(Integer.parseInt(message.substring(0, i)), rest);
    }
}
