// Run with the JDK's single-file launcher:  java build-tools/AndroidPrepare.java <basedir> <targetdir>
// (JDK only; no Android SDK). Steps:
//   1. unzip every AAR copied by maven-dependency-plugin (target/aar/main = compile scope, target/aar/all = + test scope)
//   2. classes.jar + libs/*.jar of main AARs -> target/classes ; of test-only AARs -> target/test-classes
//   3. make each AAR's res/ digestible by aapt v1 + API-29 framework-res.apk ("downlevel" fixes, see fixValues/fixXml)
//   4. aapt package -> target/generated-sources/r/**/R.java and target/android/resources.ap_
//   5. target/test-classes/com/android/tools/test_config.properties for Robolectric
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * All state sits in static fields, and the steps in main must run in order: frameworkAttrs is
 * filled before any resource fix reads it, and macros is filled by fixValues before fixXml expands
 * references.
 */
public class AndroidPrepare {
    /**
     * Compared against the namespace URI of attributes, which is only set because parse is
     * namespace-aware.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Names of the framework's attrs without the android: prefix, read from the aapt dump.
     * fixValues and fixXml treat any name missing here as unknown to the target API.
     */
    static Set<String> frameworkAttrs = new HashSet<>();
    /**
     * Macro name to value, collected from values files across all AARs. A later definition of the
     * same name overwrites an earlier one.
     */
    static Map<String, String> macros = new HashMap<>();
    /**
     * Counts each deleted version-qualified directory and each rewritten file; it is only used in
     * the summary line.
     */
    static int fixes = 0;

    public static void main(String[] args) throws Exception {
        // Needs both arguments; with fewer, indexing args throws before anything is touched.
        Path base = Paths.get(args[0]).toAbsolutePath(), t = Paths.get(args[1]).toAbsolutePath();
        String aapt = System.getProperty("aapt", "aapt");
        String frameworkRes = System.getProperty("frameworkRes", "/usr/share/android-framework-res/framework-res.apk");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // Order of sources: the appPackage property first, then the first package="..." match in
        // the app manifest. If neither gives a value, it stays empty and the test config gets an
        // empty custom package.
        String appPackage = System.getProperty("appPackage", "");
        if (appPackage.isEmpty()) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (m.find()) appPackage = m.group(1);
        }

        // test-only AAR classes go to target/test-classes: seen by kotlin test-compile, javac testCompile and surefire
        Path x = t.resolve("aar/x"), testClasses = t.resolve("test-classes"), rDir = t.resolve("generated-sources/r");
        // The unpack directory and the generated R sources are wiped each run, so AARs or packages
        // dropped from the build leave nothing behind. The classes directories are not wiped.
        for (Path p : List.of(x, rDir)) deleteTree(p);
        Files.createDirectories(t.resolve("classes"));
        Files.createDirectories(testClasses);
        Files.createDirectories(rDir);
        Files.createDirectories(t.resolve("android"));

        // 1+2: unpack AARs
        Set<String> mainNames = list(t.resolve("aar/main"));
        List<Path> resDirs = new ArrayList<>();
        // Sorted and free of duplicates, so the --extra-packages value is stable between runs.
        TreeSet<String> packages = new TreeSet<>();
        // Main AARs come first, then those only in the all directory. For example, a.aar in both
        // goes to classes only once, while b.aar only in all goes to test-classes.
        List<Path> aars = new ArrayList<>();
        for (String n : mainNames) aars.add(t.resolve("aar/main").resolve(n));
        for (String n : list(t.resolve("aar/all"))) if (!mainNames.contains(n)) aars.add(t.resolve("aar/all").resolve(n));
        for (Path aar : aars) {
            boolean main = mainNames.contains(aar.getFileName().toString());
            // The unpack directory is named after the file without its .aar suffix.
            Path d = x.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            // A null filter keeps every entry of the AAR itself.
            unzip(aar, d, null);
            Path out = main ? t.resolve("classes") : testClasses;
            if (Files.exists(d.resolve("classes.jar"))) unzip(d.resolve("classes.jar"), out, AndroidPrepare::keepClassEntry);
            if (Files.isDirectory(d.resolve("libs")))
                for (String j : list(d.resolve("libs"))) if (j.endsWith(".jar")) unzip(d.resolve("libs").resolve(j), out, AndroidPrepare::keepClassEntry);
            // An AAR without AndroidManifest.xml makes readString throw and stops the run. An AAR
            // whose manifest has no package attribute simply adds nothing.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(d.resolve("AndroidManifest.xml")));
            if (m.find()) packages.add(m.group(1));
            Path res = d.resolve("res");
            // An empty res directory is not passed to aapt.
            if (Files.isDirectory(res) && !list(res).isEmpty()) resDirs.add(res);
        }
        // A colon-separated list; empty segments, such as from a trailing colon, are skipped.
        for (String e : System.getProperty("extraPackages", "").split(":")) if (!e.isEmpty()) packages.add(e);
        // The app's own package already gets its R class from the -M manifest, so it is not listed
        // again as an extra package.
        packages.remove(appPackage);

        // 3: downlevel the AAR resources for aapt v1 / API 29
        Process dump = new ProcessBuilder(aapt, "dump", "resources", frameworkRes).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        Pattern attrP = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(dump.getInputStream(), StandardCharsets.UTF_8))) {
            // Reading to the end before waitFor keeps aapt from blocking on a full output pipe.
            for (String line; (line = r.readLine()) != null; ) { Matcher m = attrP.matcher(line); if (m.find()) frameworkAttrs.add(m.group(1)); }
        }
        // An empty set also fails the run, since otherwise every android: attribute would look
        // unknown and be stripped.
        if (dump.waitFor() != 0 || frameworkAttrs.isEmpty()) throw new IllegalStateException("aapt dump resources " + frameworkRes + " failed");
        // Set with -DmaxResApi; the default is 29.
        int maxApi = Integer.getInteger("maxResApi", 29);
        // Matches only a trailing -vN qualifier, e.g. values-night-v31 gives 31 and that directory
        // is deleted, while values-v21 or drawable-v24 are kept.
        Pattern vq = Pattern.compile("-v(\\d+)$");
        for (Path res : resDirs)
            for (String sub : list(res)) {          // res dirs for API > 29 (values-v31, color-v31, ...) need a newer framework-res
                Matcher m = vq.matcher(sub);
                if (m.find() && Integer.parseInt(m.group(1)) > maxApi) { deleteTree(res.resolve(sub)); fixes++; }
            }
        // Every values file of every AAR is handled before any fixXml call. This way a macro
        // defined in one AAR is known when another AAR's files are expanded.
        for (Path res : resDirs) for (Path f : xmlFiles(res)) if (f.getParent().getFileName().toString().startsWith("values")) fixValues(f);
        // Values files also pass through here, but with dropping turned off, so they only get
        // macro expansion.
        for (Path res : resDirs) for (Path f : xmlFiles(res)) fixXml(f, !f.getParent().getFileName().toString().startsWith("values"));
        System.out.println("[android-prepare] " + aars.size() + " AARs, " + resDirs.size() + " res dirs, " + macros.size() + " macros, " + fixes + " resource fixes");

        // 4: aapt
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", frameworkRes, "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        // The -A flag is added only when the assets directory exists.
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // aapt writes an R class for each package in this colon-joined list.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // -m makes package directories under -J, and -F writes the packaged resources.
        cmd.addAll(List.of("-m", "-J", rDir.toString(), "-F", t.resolve("android/resources.ap_").toString()));
        // The exact command is saved before the run, so a failure can be reproduced by hand.
        Files.writeString(t.resolve("android/aapt-command.txt"), String.join(" ", cmd) + "\n");
        // inheritIO shows aapt's own messages in the build output.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed; command in " + t.resolve("android/aapt-command.txt"));

        // 5: Robolectric build-system integration file
        Path cfg = t.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // The assets path is written even when the directory does not exist. The final empty
        // string gives the file a trailing newline.
        Files.writeString(cfg, String.join("\n",
                "android_merged_manifest=" + manifest,
                "android_merged_resources=" + base.resolve("src/main/res"),
                "android_merged_assets=" + assets,
                "android_resource_apk=" + t.resolve("android/resources.ap_"),
                "android_custom_package=" + appPackage, ""));
    }

    /**
     * Drops jar signature files, module-info.class and multi-release entries before merging into a
     * classes directory. For example META-INF/CERT.RSA is dropped, while META-INF/MANIFEST.MF is
     * kept.
     */
    static boolean keepClassEntry(String name) {
        return !(name.startsWith("META-INF/") && (name.endsWith(".SF") || name.endsWith(".RSA") || name.endsWith(".DSA")))
                && !name.equals("module-info.class") && !name.startsWith("META-INF/versions/");
    }

    // values*/ files: <id> -> <item type="id">, collect+drop <macro>, android: attrs unknown to API 29 dropped,
    // format= dropped from android: attrs in styleables (aapt v1: "already defined"), duplicate styleable attrs dropped
    static void fixValues(Path f) throws Exception {
        Document doc = parse(f);
        Element root = doc.getDocumentElement();
        // Only files whose root is resources are touched; others are left as they are.
        if (!"resources".equals(root.getTagName())) return;
        boolean changed = false;
        // children returns a snapshot list, so replacing or removing elements inside the loop does
        // not break the iteration.
        for (Element e : children(root)) {
            String tag = e.getTagName();
            if (tag.equals("id")) {
                Element item = doc.createElement("item");
                item.setAttribute("type", "id");
                item.setAttribute("name", e.getAttribute("name"));
                root.replaceChild(item, e); changed = true;
            } else if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {   // aapt v1: "Fraction types not allowed"
                // For example <dimen name="x">50%</dimen> becomes <item type="dimen"
                // format="fraction" name="x">50%</item>.
                Element item = doc.createElement("item");
                item.setAttribute("type", "dimen");
                item.setAttribute("format", "fraction");
                item.setAttribute("name", e.getAttribute("name"));
                item.setTextContent(e.getTextContent().trim());
                root.replaceChild(item, e); changed = true;
            } else if (tag.equals("macro")) {
                macros.put(e.getAttribute("name"), e.getTextContent().trim());
                root.removeChild(e); changed = true;
            } else if (tag.equals("declare-styleable")) {
                // The seen set is per styleable, so the same attr in two different styleables is
                // kept in both.
                Set<String> seen = new HashSet<>();
                for (Element a : children(e)) {
                    if (!a.getTagName().equals("attr")) continue;
                    String n = a.getAttribute("name");
                    // A second occurrence of a name is removed, and so is an android: attr the
                    // framework does not know.
                    if (!seen.add(n) || (n.startsWith("android:") && !frameworkAttrs.contains(n.substring(8)))) {
                        e.removeChild(a); changed = true; continue;
                    }
                    // A known android: attr is reduced to a bare reference, e.g. <attr
                    // name="android:textColor" format="color"/> becomes <attr
                    // name="android:textColor"/>, and any enum or flag children go too.
                    if (n.startsWith("android:") && (a.hasAttribute("format") || a.hasChildNodes())) {
                        a.removeAttribute("format");
                        while (a.getFirstChild() != null) a.removeChild(a.getFirstChild());
                        changed = true;
                    }
                }
            } else if (tag.equals("style") || tag.equals("item") && "style".equals(e.getAttribute("type"))) {
                for (Element it : children(e)) {
                    String n = it.getAttribute("name");
                    if (n.startsWith("android:") && !frameworkAttrs.contains(n.substring(8))) { e.removeChild(it); changed = true; }
                }
            } else if (tag.equals("attr") && e.getAttribute("name").startsWith("android:")) {
                String n = e.getAttribute("name").substring(8);
                if (!frameworkAttrs.contains(n)) { root.removeChild(e); changed = true; }
            }
        }
        // The counter goes up once per file, and files with no change are not rewritten.
        if (changed) { fixes++; write(doc, f); }
    }

    /**
     * Only word-character names match, so a name containing a dot or dash is not expanded.
     */
    static final Pattern MACRO_REF = Pattern.compile("@macro/(\\w+)");

    // all files: @macro/x -> value; non-values files: android:X attributes unknown to API 29 dropped (e.g. android:lStar)
    static void fixXml(Path f, boolean dropUnknownAndroidAttrs) throws Exception {
        String s = Files.readString(f);
        // Quick substring checks skip parsing files that cannot need a change. The "@id/ check
        // also forces a parse of non-values files so forward id references get rewritten.
        boolean hasMacro = s.contains("@macro/") || dropUnknownAndroidAttrs && s.contains("\"@id/");
        boolean maybeUnknown = dropUnknownAndroidAttrs && s.contains(ANDROID_NS);
        if (!hasMacro && !maybeUnknown) return;
        Document doc = parse(f);
        boolean[] changed = {false};
        walk(doc.getDocumentElement(), el -> {
            NamedNodeMap attrs = el.getAttributes();
            // Goes backwards because removing an attribute shifts the indexes of those after it.
            for (int i = attrs.getLength() - 1; i >= 0; i--) {
                Attr a = (Attr) attrs.item(i);
                // Only attributes in the android namespace are dropped, matched by local name,
                // e.g. android:lStar when it is absent from frameworkAttrs.
                if (dropUnknownAndroidAttrs && ANDROID_NS.equals(a.getNamespaceURI()) && !frameworkAttrs.contains(a.getLocalName())) {
                    el.removeAttributeNode(a); changed[0] = true; continue;
                }
                String v = expand(a.getValue());
                // For example android:layout_below="@id/title" becomes "@+id/title", which
                // declares the id if it is not defined yet.
                if (dropUnknownAndroidAttrs && v.startsWith("@id/")) v = "@+id/" + v.substring(4);   // aapt v1: no forward @id refs
                if (!v.equals(a.getValue())) { a.setValue(v); changed[0] = true; }
            }
            // Only direct text children are expanded here; walk reaches deeper elements. CDATA
            // sections are not text nodes and stay unchanged.
            for (Node c = el.getFirstChild(); c != null; c = c.getNextSibling())
                if (c.getNodeType() == Node.TEXT_NODE) {
                    String v = expand(c.getNodeValue());
                    if (!v.equals(c.getNodeValue())) { c.setNodeValue(v); changed[0] = true; }
                }
        });
        if (changed[0]) { fixes++; write(doc, f); }
    }

    static String expand(String v) {
        // Up to ten rounds resolve macros that refer to other macros. For example with
        // a="@macro/b" and b="8dp", "@macro/a" becomes "@macro/b", then "8dp". An unknown name is
        // left in place, so such a value runs all ten rounds.
        for (int guard = 0; guard < 10 && v.contains("@macro/"); guard++) {
            Matcher m = MACRO_REF.matcher(v);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            m.appendTail(sb);
            v = sb.toString();
        }
        return v;
    }

    interface ElementVisitor { void visit(Element e); }
    /**
     * Visits in preorder, parent before children, by recursion.
     */
    static void walk(Element e, ElementVisitor v) { v.visit(e); for (Element c : children(e)) walk(c, v); }

    /**
     * Only element nodes are kept, and the list is a copy that stays stable while the caller edits
     * the tree.
     */
    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
        return l;
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness is what gives attributes the namespace URI and local name that
        // fixXml checks.
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(f.toFile());
    }

    static void write(Document doc, Path f) throws Exception {
        // The identity transform writes the whole document back in UTF-8 without indentation, so
        // the file's original layout may change.
        Transformer tr = TransformerFactory.newInstance().newTransformer();
        tr.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream os = Files.newOutputStream(f)) { tr.transform(new DOMSource(doc), new StreamResult(os)); }
    }

    static List<Path> xmlFiles(Path res) throws IOException {
        // Sorted so files are handled in a fixed order at any depth, which also fixes which macro
        // definition wins.
        try (Stream<Path> s = Files.walk(res)) { return s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList()); }
    }

    static Set<String> list(Path dir) throws IOException {
        // A missing directory counts as empty, and names come back sorted.
        if (!Files.isDirectory(dir)) return new TreeSet<>();
        try (Stream<Path> s = Files.list(dir)) { return s.map(p -> p.getFileName().toString()).collect(Collectors.toCollection(TreeSet::new)); }
    }

    interface NameFilter { boolean keep(String name); }
    static void unzip(Path zip, Path dest, NameFilter filter) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (filter != null && !filter.keep(e.getName())) continue;
                // After normalizing, an entry name such as ../x that would land outside dest is
                // rejected.
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                // Parent directories are created because an archive may list files without their
                // directory entries.
                Files.createDirectories(out.getParent());
                // A later jar overwrites a same-named class from an earlier one. Copy reads only
                // the current entry from the stream.
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order deletes children before their parent directories.
        try (Stream<Path> s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q); }
    }
}
