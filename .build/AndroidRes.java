/*
 * Prepares Android resources for a plain JVM build and its tests by unpacking library archives
 * into the class output folders, building a resource tree for the app, running the resource
 * packager and rewriting what it produced. The main method runs the steps in a fixed order.
 * Patched library res folders and their manifest packages must exist before the packager command
 * is built, and the pin files must be written into the copied app res before packaging. The binary
 * and textual swap-back only run once packaging has succeeded. swapId is the single place where
 * type ids 0x01 and 0x04 are exchanged, so the pins, the packaged archive and the library R
 * sources stay consistent.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by Maven in generate-sources (single-file Java program). It unpacks the AARs that
 * maven-dependency-plugin copied into target/aars (classes into target/classes, test AARs into
 * target/test-classes), compiles the app's resources with Debian's aapt1 against framework-res.apk
 * pinning them to the ids of the hand-kept R.java, writes the libraries' R classes, and tells
 * Robolectric where the resources are.
 *
 * aapt1 requires attr to be type 0x01 while R.java has anim at 0x01 and attr at 0x04, so the build
 * copy of the pins swaps those two type ids, and the linked package is swapped back afterwards.
 */
public class AndroidRes {
    static final String APP_PACKAGE = "com.ixdevan.benzaied.aqarat_algerie";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // args[0] must be the project base folder; without it the program stops with an
        // ArrayIndexOutOfBoundsException before touching anything.
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Path work = target.resolve("android");
        // The work tree is cleared first so that nothing unpacked, generated or packaged by an
        // earlier run is reused.
        deleteTree(work);
        Files.createDirectories(classes);
        Path testClasses = target.resolve("test-classes");
        Files.createDirectories(testClasses);

        List<Path> libRes = new ArrayList<>();
        Set<String> extraPackages = new TreeSet<>();
        // list returns paths sorted and an empty list for a missing folder, so the unpack order
        // and the order of the -S options are stable. A later jar overwrites a class of the same
        // name from an earlier one.
        for (Path aar : list(target.resolve("aars/main"))) {
            Path dir = work.resolve("aar").resolve(aar.getFileName().toString());
            unzip(aar, dir);
            unpackJars(dir, classes);
            Path res = dir.resolve("res");
            // Only libraries with a non-empty res folder get packaged and have their package
            // listed; their manifest must then declare a package or manifestPackage throws.
            if (Files.isDirectory(res) && list(res).size() > 0) {
                patchLibraryRes(res);
                libRes.add(res);
                extraPackages.add(manifestPackage(dir.resolve("AndroidManifest.xml")));
            }
        }
        // Test archives only contribute classes; their resources are never packaged.
        for (Path aar : list(target.resolve("aars/test"))) {
            Path dir = work.resolve("aar-test").resolve(aar.getFileName().toString());
            unzip(aar, dir);
            unpackJars(dir, testClasses);
        }

        Path appRes = work.resolve("res");
        // Packaging works on a copy so the public.xml and ids.xml written by writePins never land
        // in src/main/res.
        copyTree(base.resolve("src/main/res"), appRes);
        // Must follow copyTree, since writePins scans the copied tree to decide which pins to
        // write.
        writePins(base.resolve("src/main/java/" + APP_PACKAGE.replace('.', '/') + "/R.java"), appRes);

        Path rGen = work.resolve("r");
        Files.createDirectories(rGen);
        Path apk = work.resolve("resources.ap_");
        // The app folder is the first -S, so its resources win over same-named library ones.
        // --auto-add-overlay lets resources that exist only in the later library folders be added.
        // -m creates package folders for the R sources under rGen.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", rGen.toString(), "-F", apk.toString(), "-S", appRes.toString()));
        for (Path r : libRes) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        cmd.add("--extra-packages");
        // The TreeSet gives a sorted, duplicate-free list of library packages, joined with colons,
        // so an R class is generated for each.
        cmd.add(String.join(":", extraPackages));
        // inheritIO sends the packager's output to this console; a non-zero exit stops the build
        // before any file is swapped.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        // Swapping back inside the archive makes the ids stored in the package agree with the
        // hand-kept R.java again.
        swapApk(apk);
        // The generated library R sources carry the same swapped ids, so they are rewritten too.
        writeLibraryR(rGen, target.resolve("generated-sources/library-r"));

        // Placed under test-classes so the properties file is on the test classpath.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, Arrays.asList(
                "android_resource_apk=" + apk,
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
                "android_custom_package=" + APP_PACKAGE));
    }

    // ---- AARs

    static void unpackJars(Path aarDir, Path out) throws IOException {
        // The candidates are classes.jar plus every file in libs; anything in libs not ending in
        // .jar is skipped.
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) {
            jars.add(aarDir.resolve("classes.jar"));
        }
        jars.addAll(list(aarDir.resolve("libs")));
        for (Path jar : jars) {
            if (jar.toString().endsWith(".jar")) {
                unzip(jar, out);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // The first package="..." match anywhere in the text is taken; the manifest is not parsed
        // as XML.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(manifest));
        if (!m.find()) {
            throw new IllegalStateException("no package in " + manifest);
        }
        return m.group(1);
    }

    /** Library res that aapt1 rejects, mended in the build's copy. */
    static void patchLibraryRes(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String s = read(f);
                String t;
                // The folder name decides the rewrite, so values-fr and other qualified values
                // folders get the same treatment.
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    // This rewrites <id name="x"/> as an item of type id. It also drops the format
                    // attribute from attr declarations in the android: namespace, whether format
                    // comes after or before name.
                    t = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
                } else {
                    // In layouts and other files, references to @id/x become @+id/x, so the id is
                    // declared where it is used.
                    t = s.replace("\"@id/", "\"@+id/");
                }
                // Only files whose text changed are written back.
                if (!t.equals(s)) {
                    Files.write(f, t.getBytes(StandardCharsets.UTF_8));
                }
            }
        }
    }

    // ---- pins from R.java

    /** Writes values/public.xml (existing resources only) and values/ids.xml from R.java. */
    static void writePins(Path rJava, Path res) throws IOException {
        // Resources present in the copied tree are collected first, so a pin is written only for a
        // resource that exists.
        Map<String, Set<String>> existing = existingResources(res);
        StringBuilder pub = new StringBuilder("<resources>\n");
        StringBuilder ids = new StringBuilder("<resources>\n");
        String type = null;
        // R.java is scanned line by line, so each class header and int field must sit on its own
        // line in exactly these shapes.
        Pattern cls = Pattern.compile("public static final class (\\w+) \\{");
        Pattern field = Pattern.compile("public static int (\\w+) = (-?\\d+);");
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = cls.matcher(line);
            if (c.find()) {
                type = c.group(1);
                continue;
            }
            Matcher f = field.matcher(line);
            // Fields met before any class header are skipped, as is every styleable field.
            if (type == null || !f.find() || type.equals("styleable")) {
                continue;
            }
            int id = Integer.parseInt(f.group(2));
            String name = f.group(1);
            // Every id from R.java is declared in ids.xml, so its pin has a resource to bind to
            // even when no layout declares it.
            if (type.equals("id")) {
                ids.append("    <item type=\"id\" name=\"").append(name).append("\"/>\n");
            } else {
                Set<String> names = existing.getOrDefault(type, Collections.emptySet());
                // R field names have dots turned into underscores, so a style is found by
                // converting back. For example, AppTheme_NoActionBar matches the style
                // AppTheme.NoActionBar.
                String real = type.equals("style") ? styleName(names, name) : (names.contains(name) ? name : null);
                if (real == null) {
                    continue;
                }
            }
            String resName = type.equals("style") ? styleName(existing.getOrDefault(type, Collections.emptySet()), name) : name;
            // Pins are written with the type swapped. For example, anim id 0x7f010005 becomes pin
            // 0x7f040005, and attr id 0x7f040002 becomes 0x7f010002.
            pub.append(String.format("    <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, resName, swapId(id)));
        }
        Files.write(res.resolve("values/public.xml"), (pub + "</resources>\n").getBytes(StandardCharsets.UTF_8));
        Files.write(res.resolve("values/ids.xml"), (ids + "</resources>\n").getBytes(StandardCharsets.UTF_8));
    }

    static String styleName(Set<String> names, String rName) {
        // HashSet order decides which name is returned when two resource names give the same R
        // name.
        for (String n : names) {
            if (n.replace('.', '_').equals(rName)) {
                return n;
            }
        }
        return null;
    }

    static Map<String, Set<String>> existingResources(Path res) throws IOException {
        Map<String, Set<String>> out = new HashMap<>();
        // A regex scan over values files. item entries take their type from the type attribute,
        // and any type ending in array is folded into array, matching the single array class in R.
        Pattern values = Pattern.compile("<(string|color|dimen|style|string-array|integer-array|array|plurals|attr|bool|integer|item)\\s+([^>]*?)/?>");
        Pattern nameAttr = Pattern.compile("name=\"([^\"]+)\"");
        Pattern typeAttr = Pattern.compile("type=\"([^\"]+)\"");
        for (Path dir : list(res)) {
            String folder = dir.getFileName().toString();
            // Qualifiers are dropped: drawable-hdpi counts as drawable and values-fr as values.
            String type = folder.split("-")[0];
            for (Path f : list(dir)) {
                if (!type.equals("values")) {
                    String n = f.getFileName().toString();
                    // The name is cut at the first dot, so ic_arrow.9.png gives ic_arrow.
                    n = n.substring(0, n.indexOf('.') < 0 ? n.length() : n.indexOf('.'));
                    out.computeIfAbsent(type, k -> new HashSet<>()).add(n);
                    continue;
                }
                Matcher m = values.matcher(read(f));
                while (m.find()) {
                    Matcher n = nameAttr.matcher(m.group(2));
                    if (!n.find()) {
                        continue;
                    }
                    String t = m.group(1);
                    if (t.equals("item")) {
                        Matcher ta = typeAttr.matcher(m.group(2));
                        if (!ta.find()) {
                            continue;
                        }
                        t = ta.group(1);
                    }
                    if (t.endsWith("array")) {
                        t = "array";
                    }
                    out.computeIfAbsent(t, k -> new HashSet<>()).add(n.group(1));
                }
            }
        }
        return out;
    }

    // ---- the 0x01 <-> 0x04 type swap

    static int swapId(int id) {
        // Only app-package ids, whose top byte is 0x7f, are changed; framework ids pass through.
        // Applying the swap twice gives back the original id.
        if ((id >>> 24) != 0x7f) {
            return id;
        }
        int type = (id >> 16) & 0xff;
        if (type == 0x01 || type == 0x04) {
            // Worked example: 0x7f010005 masked gives 0x7f000005, and OR-ing in 0x04 << 16 gives
            // 0x7f040005.
            return (id & 0xff00ffff) | ((type == 0x01 ? 0x04 : 0x01) << 16);
        }
        return id;
    }

    static void swapApk(Path apk) throws IOException {
        // Entries go to a sibling file that replaces the archive only after every entry is
        // written.
        Path tmp = apk.resolveSibling("swapped.ap_");
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(apk));
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                byte[] data = readAll(in);
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) {
                    swapTable(b);
                } else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) {
                    swapXml(b);
                }
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void swapValue(ByteBuffer b, int valueOffset) {
        // A value is laid out as size (2 bytes), a zero byte, dataType (1 byte) and data (4
        // bytes), so the type is at +3 and the data at +4.
        int dataType = b.get(valueOffset + 3) & 0xff;
        // TYPE_REFERENCE, TYPE_ATTRIBUTE, TYPE_DYNAMIC_REFERENCE, TYPE_DYNAMIC_ATTRIBUTE
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
            b.putInt(valueOffset + 4, swapId(b.getInt(valueOffset + 4)));
        }
    }

    static void swapTable(ByteBuffer b) {
        // The first chunk starts after the table header, whose size is at +2; chunks are then
        // walked by their size. 0x0200 marks a package chunk, with its id at +8.
        int pos = b.getShort(2) & 0xffff;
        while (pos < b.limit()) {
            int type = b.getShort(pos) & 0xffff;
            int size = b.getInt(pos + 4);
            if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) {
                swapPackage(b, pos, size);
            }
            pos += size;
        }
    }

    static void swapPackage(ByteBuffer b, int start, int size) {
        int headerSize = b.getShort(start + 2) & 0xffff;
        // The package header holds the chunk header (8 bytes), the id (4 bytes) and a 128-char
        // UTF-16 name (256 bytes), followed by the type-strings offset.
        int typeStrings = start + b.getInt(start + 8 + 4 + 256);
        // Swap the names of types 1 and 4 in the type string pool (offsets array entries 0 and 3).
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        // The offsets are four bytes each, so entries 0 and 3 lie 12 bytes apart.
        int first = b.getInt(offsets);
        b.putInt(offsets, b.getInt(offsets + 12));
        b.putInt(offsets + 12, first);
        int pos = start + headerSize;
        while (pos < start + size) {
            int type = b.getShort(pos) & 0xffff;
            int chunkHeader = b.getShort(pos + 2) & 0xffff;
            int chunkSize = b.getInt(pos + 4);
            // 0x0202 (type spec) and 0x0201 (type) chunks both keep the type id in the byte at +8.
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(pos + 8) & 0xff;
                if (id == 1 || id == 4) {
                    b.put(pos + 8, (byte) (id == 1 ? 4 : 1));
                }
            }
            if (type == 0x0201) {
                swapEntries(b, pos, chunkHeader);
            }
            pos += chunkSize;
        }
    }

    static void swapEntries(ByteBuffer b, int chunk, int headerSize) {
        // A type chunk has its entry count at +12 and the start of its entries at +16. The array
        // of entry offsets follows the chunk header.
        int entryCount = b.getInt(chunk + 12);
        int entriesStart = chunk + b.getInt(chunk + 16);
        for (int i = 0; i < entryCount; i++) {
            int offset = b.getInt(chunk + headerSize + i * 4);
            // -1 marks a configuration with no entry at that index.
            if (offset == -1) {
                continue;
            }
            int e = entriesStart + offset;
            int entrySize = b.getShort(e) & 0xffff;
            int entryFlags = b.getShort(e + 2) & 0xffff;
            // Flag 0x0001 marks a map entry: parent at +8 and count at +12, followed by 12-byte
            // items, each an attribute id and a value. A plain entry has a single value right
            // after its header.
            if ((entryFlags & 0x0001) != 0) {
                b.putInt(e + 8, swapId(b.getInt(e + 8)));  // parent
                int count = b.getInt(e + 12);
                int map = e + entrySize;
                for (int k = 0; k < count; k++, map += 12) {
                    b.putInt(map, swapId(b.getInt(map)));
                    swapValue(b, map + 4);
                }
            } else {
                swapValue(b, e + entrySize);
            }
        }
    }

    static void swapXml(ByteBuffer b) {
        // The walk starts after the file header. The resource map holds the attribute ids, and
        // each start element has attributes of attrSize bytes, whose typed value sits 12 bytes in.
        int pos = b.getShort(2) & 0xffff;
        while (pos < b.limit()) {
            int type = b.getShort(pos) & 0xffff;
            int headerSize = b.getShort(pos + 2) & 0xffff;
            int size = b.getInt(pos + 4);
            if (type == 0x0180) {  // resource map
                for (int p = pos + headerSize; p < pos + size; p += 4) {
                    b.putInt(p, swapId(b.getInt(p)));
                }
            } else if (type == 0x0102) {  // start element
                int ext = pos + headerSize;
                int attrStart = b.getShort(ext + 8) & 0xffff;
                int attrSize = b.getShort(ext + 10) & 0xffff;
                int attrCount = b.getShort(ext + 12) & 0xffff;
                for (int k = 0; k < attrCount; k++) {
                    swapValue(b, ext + attrStart + k * attrSize + 12);
                }
            }
            pos += size;
        }
    }

    /** The libraries' R.java files from aapt, with the swap undone, without the app's own R. */
    static void writeLibraryR(Path rGen, Path out) throws IOException {
        deleteTree(out);
        // Only types 1 and 4 written as lowercase hex are matched. For example, 0x7f01abcd becomes
        // 0x7f04abcd and the reverse; each match is rewritten once, so nothing is swapped twice.
        Pattern hex = Pattern.compile("0x7f0([14])([0-9a-f]{4})");
        try (Stream<Path> files = Files.walk(rGen)) {
            for (Path f : files.filter(x -> x.toString().endsWith("R.java")).collect(Collectors.toList())) {
                Path rel = rGen.relativize(f);
                // The app's own R is skipped because the sources already contain it. Separators
                // are normalised so the comparison works on any platform.
                if (rel.toString().replace(File.separatorChar, '/').equals(APP_PACKAGE.replace('.', '/') + "/R.java")) {
                    continue;
                }
                Matcher m = hex.matcher(read(f));
                StringBuffer sb = new StringBuffer();
                while (m.find()) {
                    // The replacement contains no $ or backslash, so appendReplacement inserts it
                    // literally.
                    m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
                }
                m.appendTail(sb);
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.write(dest, sb.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    // ---- files

    static List<Path> list(Path dir) throws IOException {
        // A missing folder gives an empty list, so optional folders such as libs may be absent.
        if (!Files.isDirectory(dir)) {
            return new ArrayList<>();
        }
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().collect(Collectors.toList());
        }
    }

    static String read(Path f) throws IOException {
        return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[65536];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                // Directory entries are skipped because parent folders are created for each file.
                if (e.isDirectory() || e.getName().endsWith("module-info.class")) {
                    continue;
                }
                Path f = dir.resolve(e.getName()).normalize();
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.collect(Collectors.toList())) {
                // The walk yields from itself first, and parents before their children, so every
                // folder exists before files are copied into it.
                Path d = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) {
                    Files.createDirectories(d);
                } else {
                    Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each folder is empty when it is
            // deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(f);
            }
        }
    }
}
