/*
 * Reads a resource and layout dump from standard input, checks that each R constant has a matching
 * entry and that WebView and ProgressBar reference their ids, then exits 1 if any check failed.
 */
package com.ralnerex.science29235;

/*
 *  用 aapt 输出核对 R 的每个 id
 * */
public class RTest {
    static int passed, failed;

    static void check(boolean ok, String what) {
        if (ok) passed++; else { failed++; System.out.println("FAIL " + what); }
    }

    public static void main(String[] args) throws Exception {
        String dump = new String(System.in.readAllBytes());
        for (Class<?> c : R.class.getClasses())
            for (java.lang.reflect.Field f : c.getFields()) {
                // Static fields are read with a null receiver; a value of 255 formats as
                // 0x000000ff, zero-padded to eight digits.
                String entry = String.format("0x%08x com.ralnerex.science29235:%s/%s:", f.getInt(null), c.getSimpleName(), f.getName());
                check(dump.contains(entry), entry);
            }
        check(element(dump, "WebView", R.id.webview), "WebView");
        check(element(dump, "ProgressBar", R.id.progressBar), "ProgressBar");
        System.out.println(passed + " passed, " + failed + " failed");
        System.exit(failed == 0 ? 0 : 1);
    }

    /* 布局中带此 id 的元素 */
    static boolean element(String dump, String name, int id) {
        // Each chunk after "E: " starts with an element name; the trailing space keeps "WebView"
        // from matching longer names.
        for (String e : dump.split("E: "))
            if (e.startsWith(name + " ") && e.contains(String.format("=@0x%08x", id))) return true;
        return false;
    }
}
