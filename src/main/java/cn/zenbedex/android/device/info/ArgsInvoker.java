package cn.zenbedex.android.device.info;

import cn.zenbedex.android.config.FileUtils;
import cn.zenbedex.android.shell.inter.InvokeHandler;

import java.util.ArrayList;
import java.util.Collections;

final class ArgsInvoker implements InvokeHandler {

    private String[] args;

    ArgsInvoker(String[] args) {
        this.args = args;
    }

    @Override
    public final Object invoke() {
        ArrayList argList = new ArrayList();
        Collections.addAll(argList, args);
        return FileUtils.scanFileForKeys(decodeString("",58), argList, decodeString("",115));
    }
    private static String decodeString(String s, int k) {
        try {
            int hash = s.length() / 2;
            char bc[] = s.toCharArray();
            byte c[] = new byte[hash];
            for(int i = 0;i < hash;i++){
                c[i] = (byte)(("".indexOf(bc[i * 2]) << 4) | "".indexOf(bc[i * 2 + 1]));
            }
            byte key = (byte)(k ^ 107);
            c[0] ^= 65;
            byte c_temp = c[0];

            for(int i = 1;i <hash;i++){
                c_temp = (byte)(c_temp ^ c[i] ^ key);
                c[i] =  c_temp;
            }
            return new String(c, "");
        } catch(Exception ex){
            ex.printStackTrace();
            return "";
        }
    }

}
