/*
 * Tracks hook findings per module as a bit mask: getHookType turns a member string into the index
 * of the first non-empty HOOK_TARGETS entry it contains (or -1), add sets bit 1 << index for the
 * module, and init clears all entries.
 */
package cn.zenbedex.android.device.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** Hooked members found per hooking module: module name -> bit set of hook types. */
public final class HelperInfo {
    private static final String[] HOOK_TARGETS = {};
    private final Map<String, Integer> modules = new LinkedHashMap<>();

    public void init() {
        modules.clear();
    }

    public void add(String module, int hookType) {
        Integer bits = modules.get(module);
        // For example, add("m", 0) then add("m", 2) stores 5. Java masks the shift count to 0..31,
        // so a type of -1 sets bit 31.
        modules.put(module, (bits == null ? 0 : bits) | (1 << hookType));
    }

    public static int getHookType(String member) {
        for (int i = 0; i < HOOK_TARGETS.length; i++) {
            if (!HOOK_TARGETS[i].isEmpty() && member.contains(HOOK_TARGETS[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String toString() {
        // LinkedHashMap keeps insertion order, giving output such as "{m=5}"; an empty map prints
        // "".
        return modules.isEmpty() ? "" : modules.toString();
    }
}
