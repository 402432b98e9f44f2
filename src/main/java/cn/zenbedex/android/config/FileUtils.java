package cn.zenbedex.android.config;

import android.os.Build;
import android.os.Process;
import android.system.Os;
import android.system.OsConstants;

import cn.zenbedex.android.internal.core.AppEnvironment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileUtils {
    private static final List processLines = new CopyOnWriteArrayList();

    public static void clearProcessLines() {
        processLines.clear();
    }

    public static byte[] readFileBytes(String fileName) {
        ByteArrayOutputStream fileByte = new ByteArrayOutputStream();
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(fileName);
            byte[] buffer = new byte[4096];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                fileByte.write(buffer, 0, len);
            }
        } catch (Exception ignore) {
        } finally {
            AppEnvironment.closeQuietly(fis);
            AppEnvironment.closeQuietly(fileByte);
        }
        return fileByte.toByteArray();
    }

    public static String readFileHead(File file) {
        FileInputStream fis = null;
        byte[] buffer = new byte[1024];
        try {
            if (file.exists() && file.canRead()) {
                fis = new FileInputStream(file);
                int len = fis.read(buffer);
                fis.close();
                if (len != -1) {
                    return new String(buffer, 0, len, decodeString("", 87));
                }
            }
        } catch (Exception e) {
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e2) {
                }
            }
        }
        return null;
    }

    public static String readFileText(String fileName) {
        File file = new File(fileName);
        FileInputStream fis = null;
        ByteArrayOutputStream fileByte = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        if (!file.exists() || !file.canRead()) {
            return null;
        }
        try {
            fis = new FileInputStream(file);
            int len;
            while ((len = fis.read(buffer)) != -1) {
                fileByte.write(buffer, 0, len);
            }
            byte[] data = fileByte.toByteArray();
            if (data == null || data.length == 0) {
                return "";
            }
            return new String(data, decodeString("", 53)).replaceAll(decodeString("", 120), "").replaceAll(decodeString("", 26), "");
        } catch (Exception e) {
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e2) {
                }
            }
            try {
                fileByte.close();
            } catch (IOException e3) {
            }
        }
        return null;
    }

    // Decodes an obfuscated hex string
    private static String decodeString(String strText, int flag) {
        int key = flag;
        try {
            int p = strText.length() / 2;
            char[] s1 = strText.toCharArray();
            byte[] bytes = new byte[p];
            for (int i = 0; i < p; i++) {
                bytes[i] = (byte) (("".indexOf(s1[i << 1]) << 4) | "".indexOf(s1[(i << 1) + 1]));
            }
            byte s3 = (byte) (key ^ 64);
            bytes[0] = (byte) (bytes[0] ^ 18);
            byte s4 = bytes[0];
            for (int i2 = 1; i2 < p; i2++) {
                bytes[i2] = (byte) ((bytes[i2] ^ s4) ^ s3);
                s4 = bytes[i2];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static List loadProcessLines() {
        if (processLines.size() > 0) {
            return processLines;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(String.format(Locale.US, decodeString("", 26), Integer.valueOf(Process.myPid()))));
            int linecount = 0;
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                int linecount2 = linecount + 1;
                if (linecount >= 10240) {
                    break;
                }
                processLines.add(line);
                linecount = linecount2;
            }
        } catch (Throwable th) {
        }
        AppEnvironment.closeQuietly(reader);
        return processLines;
    }

    public static Map scanFileForKeys(String fileName, List keys, String separator) {
        Map<String, String> map = new HashMap<>();
        if (fileName != null) {
            File file = new File(fileName);
            if (file.exists()) {
                BufferedReader reader = null;
                try {
                    reader = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), decodeString("", 32)));
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) {
                            break;
                        } else if (StringUtils.isEmpty(separator)) {
                            for (String key : (List<String>) keys) {
                                if (line.contains(key)) {
                                    map.put(key, line);
                                }
                            }
                        } else {
                            List<String> lines = StringUtils.split(line, separator);
                            if (!lines.isEmpty()) {
                                String lineKey = lines.get(0).trim();
                                if (lineKey.length() != 0 && keys.contains(lineKey) && lines.size() > 1) {
                                    map.put(lineKey, lines.get(1).trim());
                                }
                            }
                        }
                    }
                    reader.close();
                } catch (Exception e2) {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                        }
                    }
                } catch (Throwable th) {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e3) {
                        }
                    }
                    throw th;
                }
            }
        }
        return map;
    }

    public static boolean copyFile(File source, File target) {
        return copyFileByPath(source.getAbsolutePath(), target.getAbsolutePath());
    }

    public static boolean writeFile( File file, String content) {
        FileOutputStream fos = null;
        try {
            File f = new File(file.toString());
            if (!f.exists()) {
                f.createNewFile();
            }
            if (!file.canWrite()) {
                return false;
            }
            fos = new FileOutputStream(file);
            if (content == null) {
                fos.close();
                return false;
            }
            fos.write(content.getBytes(decodeString("", 57)));
            if (PermissionUtils2.isSdkAtLeast(Build.VERSION_CODES.GINGERBREAD)) {
                if (!file.setReadable(true, false) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Os.chmod(file.getAbsolutePath(), OsConstants.S_IRUSR | OsConstants.S_IRGRP | OsConstants.S_IROTH);
                }
            } else {
                file.getClass().getMethod(decodeString("", 68), Boolean.TYPE, Boolean.TYPE).invoke(file, true, false);
            }
            try {
                fos.close();
                return true;
            } catch (IOException e) {
                return true;
            }
        } catch (Exception e1) {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e2) {
                }
            }
            return false;
        } catch (Throwable th) {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e3) {
                }
            }
            throw th;
        }
    }

    private static boolean copyFileByPath( String oldPath, String newPath) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(oldPath);
            fos = new FileOutputStream(newPath);
            byte[] buff = new byte[1024];
            while (true) {
                int bytesRead = fis.read(buff);
                if (bytesRead <= 0) {
                    break;
                }
                fos.write(buff, 0, bytesRead);
            }
        } catch (Throwable th) {
            AppEnvironment.closeQuietly(fis);
            AppEnvironment.closeQuietly(fos);
            return false;
        }
        AppEnvironment.closeQuietly(fis);
        AppEnvironment.closeQuietly(fos);
        return true;
    }
}
