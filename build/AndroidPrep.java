/*
 * Runs one of three build steps chosen by the mode argument, each guarded by a fingerprint so that
 * a rerun with unchanged inputs does nothing. main parses the key=value arguments into the shared
 * map a, which every step and helper reads. Each step lists its inputs, asks upToDate, empties and
 * refills its output folders, then calls stamp with the same inputs and outputs. The resources
 * step unpacks AAR res folders, lets ResFix rewrite them before aapt runs and patch the generated
 * R.java after it. ResFix carries the attrs it drops from fix to patchR, so one instance must
 * serve both calls, in that order.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android steps of a plain Maven build; Java 17 runs this file as a single-file program
 * (exec-maven-plugin, generate-sources phase). Arguments are key=value.
 *
 * mode=classes (module android-deps): puts the classes of every AAR (classes.jar and libs/*.jar)
 *   into that module's target/classes (test-only AARs into target/test-classes), so that the app
 *   module sees them as an ordinary reactor dependency.
 *   keys: aarsMain, aarsTest, classes, testClasses, out
 *
 * mode=resources (module app): unpacks res/ of every AAR, rewrites what aapt v1 can't read
 *   (ResFix), runs aapt v1 to make R.java (app package + every library package, same ids) and the
 *   resource APK, and writes com/android/tools/test_config.properties for Robolectric.
 *   keys: aarsMain, manifest, res, assets, pkg, framework, aapt, fixRes, androidAll, out, gen, testClasses
 *
 * mode=sources (module app): copies what the build list names (one path a line under src, a file
 *   or a folder; a line "-path" leaves that path out; # starts a comment) into dest, the one source
 *   folder that kotlinc and javac compile. keys: list, src, dest, out
 *
 * aarsMain / aarsTest: files written by dependency:build-classpath (AAR paths in POM order,
 * dependents before their dependencies: that order is aapt's -S overlay priority).
 * Both modes skip their work when no input changed (stamp file in out).
 */
public class AndroidPrep {
  /**
   * Parsed arguments. Insertion order is kept so that a.toString(), which fingerprint hashes, is
   * the same for the same command line.
   */
  static final Map<String, String> a = new LinkedHashMap<>();

  public static void main(String[] args) throws Exception {
    // Splits at the first '=', so a value may itself contain '='; a repeated key keeps its last
    // value.
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    Path out = Paths.get(a.get("out"));
    Files.createDirectories(out);
    long t0 = System.currentTimeMillis();
    String mode = a.get("mode");
    // Any mode other than classes or sources runs the resources step. A null result means the
    // stamp matched and the step did nothing, so nothing is printed.
    String what = mode.equals("classes") ? classes(out) : mode.equals("sources") ? sources(out) : resources(out);
    if (what != null) System.out.printf("[android-prep] %s, %d ms%n", what, System.currentTimeMillis() - t0);
  }

  // ------------------------------------------------------------------ mode=classes
  static String classes(Path out) throws Exception {
    // The test list also holds the main AARs; an AAR that appears only there counts as test-only.
    List<Path> main = readList(a.get("aarsMain")), all = readList(a.get("aarsTest"));
    List<Path> testOnly = new ArrayList<>(all); testOnly.removeAll(main);
    Path classes = Paths.get(a.get("classes")), testClasses = Paths.get(a.get("testClasses"));
    // Only the AAR list is fingerprinted, so the step is skipped while no AAR's path, time or size
    // changed and both class folders still exist.
    if (upToDate(out, all, List.of(), classes, testClasses)) return null;
    // Both folders are emptied first, so classes of an AAR that left the list do not linger.
    cleanDir(classes); cleanDir(testClasses);
    int n = 0;
    // AARs are read in list order and unzip keeps the first copy of a file, so a class found in
    // two AARs comes from the earlier one.
    for (Path aar : all) {
      Path dest = testOnly.contains(aar) ? testClasses : classes;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String name = e.getName();
          // Only the top-level classes.jar and jars under libs/ are taken; res, assets and
          // manifests are left to the resources step.
          if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { n += unzip(in, dest); }
          }
        }
      }
    }
    stamp(out, all, List.of(), classes, testClasses);
    return String.format("%d AARs (%d test-only): %d files into %s", all.size(), testOnly.size(), n, classes.getParent());
  }

  /** Copies the class files and Java resources of a jar; the first copy of an entry wins. */
  static int unzip(InputStream jar, Path dest) throws IOException {
    int n = 0;
    // The ZipInputStream is not closed here; the caller's try-with-resources closes the entry
    // stream beneath it.
    ZipInputStream z = new ZipInputStream(new BufferedInputStream(jar));
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String name = e.getName();
      // Folder entries are skipped because parent folders are created on demand below. The jar
      // manifest and signature files belong to the one jar they came from, so they are not copied
      // into the shared folder.
      if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
      Path t = dest.resolve(name).normalize();
      // After normalize, a name such as ../x would land outside dest; such an entry stops the
      // build.
      if (!t.startsWith(dest)) throw new IOException("bad entry " + name);
      if (Files.exists(t)) {
        // A service registration file already written by an earlier jar gets this jar's lines
        // appended, so providers from both stay listed; any other duplicate keeps the first copy.
        if (name.startsWith("META-INF/services/")) Files.write(t, z.readAllBytes(), StandardOpenOption.APPEND);
        continue;
      }
      Files.createDirectories(t.getParent());
      // Copying from the ZipInputStream reads only the current entry's bytes.
      Files.copy(z, t);
      // n counts newly written files only, not appended or skipped ones.
      n++;
    }
    return n;
  }

  // ------------------------------------------------------------------ mode=sources
  static String sources(Path out) throws Exception {
    Path src = Paths.get(a.get("src")), dest = Paths.get(a.get("dest")), list = Paths.get(a.get("list"));
    List<String> in = new ArrayList<>(), ex = new ArrayList<>();
    for (String line : Files.readAllLines(list)) {
      // Everything from # to the end of the line goes first, so a line holding only a comment
      // becomes empty and is skipped.
      String l = line.replaceAll("#.*", "").trim();
      if (l.isEmpty()) continue;
      // The text after '-', trimmed, is a path relative to src whose files are left out.
      if (l.startsWith("-")) ex.add(l.substring(1).trim()); else in.add(l);
    }
    // A TreeSet sorts the files and merges overlaps, so a file reached through two listed paths is
    // copied once.
    TreeSet<Path> files = new TreeSet<>();
    for (String l : in) {
      Path p = src.resolve(l);
      // A listed path that does not exist stops the build instead of quietly compiling fewer
      // files.
      if (!Files.exists(p)) throw new IOException("build list names a missing path: " + l);
      try (Stream<Path> s = Files.walk(p)) {
        // Files.walk on a plain file yields just that file, so a line may name one source or a
        // folder. Exclusion compares whole name elements: -a/b leaves out a/b/C.kt but keeps
        // a/bc/D.kt.
        s.filter(f -> Files.isRegularFile(f) && f.toString().matches(".*\\.(java|kt)$"))
         .filter(f -> ex.stream().noneMatch(e -> src.relativize(f).startsWith(e))).forEach(files::add);
      }
    }
    // The chosen sources and the list itself are fingerprinted, so editing, adding or removing a
    // source, or editing the list, forces a fresh copy.
    List<Path> inputs = new ArrayList<>(files);
    inputs.add(list);
    if (upToDate(out, inputs, List.of(), dest)) return null;
    cleanDir(dest);
    for (Path f : files) {
      Path t = dest.resolve(src.relativize(f).toString());
      Files.createDirectories(t.getParent());
      // COPY_ATTRIBUTES keeps each source's modified time on its copy.
      Files.copy(f, t, StandardCopyOption.COPY_ATTRIBUTES);
    }
    stamp(out, inputs, List.of(), dest);
    return String.format("build list: %d source files into %s", files.size(), dest);
  }

  // ------------------------------------------------------------------ mode=resources
  static String resources(Path out) throws Exception {
    List<Path> aars = readList(a.get("aarsMain"));
    Path res = Paths.get(a.get("res")), manifest = Paths.get(a.get("manifest")), assets = Paths.get(a.get("assets"));
    Path gen = Paths.get(a.get("gen")), apk = out.resolve("resources.ap_");
    Path cfg = Paths.get(a.get("testClasses")).resolve("com/android/tools/test_config.properties");
    List<Path> inputs = new ArrayList<>(aars);
    inputs.add(manifest);
    // Every regular file under res and assets is an input, sorted so the fingerprint does not
    // depend on walk order; a missing folder is skipped.
    for (Path d : List.of(res, assets)) if (Files.isDirectory(d)) try (Stream<Path> s = Files.walk(d)) { s.filter(Files::isRegularFile).sorted().forEach(inputs::add); }
    // The APK and the properties file must exist, and their times are part of the fingerprint, so
    // deleting or touching either forces a rerun.
    if (upToDate(out, inputs, List.of(apk, cfg), gen)) return null;

    Path unpacked = out.resolve("aar"), mergedAssets = out.resolve("assets");
    cleanDir(unpacked); cleanDir(gen); cleanDir(mergedAssets);
    // The app's assets are copied into the merged folder before any AAR is read; AAR assets never
    // overwrite an existing file, so the app's copy wins.
    if (Files.isDirectory(assets)) try (Stream<Path> s = Files.walk(assets)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path t = mergedAssets.resolve(assets.relativize(f).toString());
        Files.createDirectories(t.getParent());
        Files.copy(f, t);
      }
    }
    List<Path> libRes = new ArrayList<>();
    LinkedHashSet<String> extraPkgs = new LinkedHashSet<>();
    int i = 0;
    for (Path aar : aars) {
      // The index prefix keeps one folder per AAR even when two AAR files share a name, and sorts
      // the folders in list order: the fourth AAR, core-1.0.aar, unpacks into 003-core-1.0.
      Path dir = unpacked.resolve(String.format("%03d-%s", i++, aar.getFileName().toString().replaceAll("\\.aar$", "")));
      String manifestText = null;
      boolean hasRes = false, hasR = false;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String name = e.getName();
          if (e.isDirectory()) continue;
          if (name.startsWith("res/")) {
            Path t = dir.resolve(name).normalize();
            // Rejects an entry whose name would resolve outside this AAR's folder.
            if (!t.startsWith(dir)) throw new IOException("bad entry " + name);
            Files.createDirectories(t.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, t); }
            hasRes = true;
          } else if (name.startsWith("assets/")) {
            // substring(7) drops the leading "assets/".
            Path t = mergedAssets.resolve(name.substring(7)).normalize();
            if (!t.startsWith(mergedAssets)) throw new IOException("bad entry " + name);
            if (!Files.exists(t)) {   // the app's own assets, then earlier AARs, win
              Files.createDirectories(t.getParent());
              try (InputStream in = z.getInputStream(e)) { Files.copy(in, t); }
            }
          } else if (name.equals("AndroidManifest.xml")) {
            try (InputStream in = z.getInputStream(e)) { manifestText = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
          } else if (name.equals("R.txt")) {
            // A non-empty R.txt marks a library that has resource ids even without a res folder; a
            // size of -1, meaning unknown, also counts as non-empty.
            hasR = e.getSize() != 0;
          }
        }
      }
      // libRes keeps the AAR list order, which becomes the order of the -S folders below.
      if (hasRes) libRes.add(dir.resolve("res"));
      // A library gets its own R class only if it has resources or an R.txt and its manifest has a
      // package attribute; the first package="..." in the text is taken.
      if ((hasRes || hasR) && manifestText != null) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifestText);
        if (m.find()) extraPkgs.add(m.group(1));
      }
    }
    // The app's own package already gets an R class from the -M manifest, so it is not listed
    // again; duplicates among libraries were merged by the set.
    extraPkgs.remove(a.get("pkg"));
    boolean fix = Boolean.parseBoolean(a.getOrDefault("fixRes", "true"));
    // The constructor already runs aapt dump on the framework, so fixRes=false skips that as well.
    ResFix rf = fix ? new ResFix(a.getOrDefault("aapt", "aapt"), a.get("framework"), a.get("androidAll")) : null;
    // fix rewrites only the unpacked library res folders, in place, before aapt reads them; the
    // app's own res folder is never passed to it.
    String fixed = fix ? rf.fix(libRes) : "off";

    // -m writes R.java into package folders under gen, -f overwrites the APK, and
    // --auto-add-overlay lets later -S folders add resources the earlier ones lack. The app's res
    // is the first -S, ahead of the libraries in list order.
    List<String> cmd = new ArrayList<>(List.of(a.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors", "-M", manifest.toString(), "-I", a.get("framework"),
        "-J", gen.toString(), "-F", apk.toString(), "-S", res.toString()));
    for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
    boolean hasAssets;
    // -A is passed only when the merged assets folder has at least one entry.
    try (Stream<Path> s = Files.list(mergedAssets)) { hasAssets = s.findAny().isPresent(); }
    if (hasAssets) { cmd.add("-A"); cmd.add(mergedAssets.toString()); }   // Robolectric reads assets from the APK
    // --extra-packages makes aapt write one more R.java per library package, with the same ids as
    // the app's R.
    if (!extraPkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPkgs)); }
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // Output, with stderr merged into it, is read to the end before waitFor, so a full pipe cannot
    // stall aapt.
    String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) {
      System.err.println(log);
      throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
    }

    // patchR needs the R.java files aapt just wrote and the attrs fix recorded; its summary joins
    // the printed result.
    if (fix) fixed += ", " + rf.patchR(gen);
    stripJavadoc(gen);   // aapt's R.java is ~80% javadoc: 4x less for kotlinc/javac to read

    // Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys from
    // /com/android/tools/test_config.properties on the test class path; resources AND assets come
    // from the APK (binary resources mode); android_merged_assets/_resources are not read.
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    // Absolute paths let Robolectric find the files whatever its working folder.
    props.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    props.setProperty("android_custom_package", a.get("pkg"));
    try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "generated by AndroidPrep"); }
    // The stamp is written only after every output above is in place.
    stamp(out, inputs, List.of(apk, cfg), gen);
    // Both counts add one for the app: its own res folder and its own R package.
    return String.format("aapt: %d AARs, %d res dirs, %d R packages, res fixes: %s", aars.size(), libRes.size() + 1, extraPkgs.size() + 1, fixed);
  }

  // ------------------------------------------------------------------ helpers
  static void stripJavadoc(Path gen) throws IOException {
    Pattern doc = Pattern.compile("[ \\t]*/\\*\\*.*?\\*/\\s*\\n", Pattern.DOTALL);
    try (Stream<Path> s = Files.walk(gen)) {
      for (Path r : s.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList()))
        Files.writeString(r, doc.matcher(Files.readString(r)).replaceAll(""));
    }
  }

  /**
   * Hashes the whole argument map, this program's own source (path under key self), each input's
   * path, modified time and size, and each output's path and time, -1 when absent. Contents are
   * not read, so an edit that keeps both time and size goes unseen.
   */
  static String fingerprint(List<Path> inputs, List<Path> outputs) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    md.update(a.toString().getBytes(StandardCharsets.UTF_8));
    md.update(Files.readAllBytes(Paths.get(a.get("self"))));
    for (Path p : inputs) md.update((p + "|" + Files.getLastModifiedTime(p).toMillis() + "|" + Files.size(p) + "\n").getBytes(StandardCharsets.UTF_8));
    for (Path p : outputs) md.update((p + "|" + (Files.exists(p) ? Files.getLastModifiedTime(p).toMillis() : -1) + "\n").getBytes(StandardCharsets.UTF_8));
    // The hex digest is what stamp writes and upToDate compares.
    return HexFormat.of().formatHex(md.digest());
  }

  /**
   * The cheap checks come first: a missing output or folder means a rerun without hashing
   * anything.
   */
  static boolean upToDate(Path out, List<Path> inputs, List<Path> outputs, Path... dirs) throws Exception {
    // One stamp file per mode, so steps that share an out folder keep separate stamps.
    Path f = out.resolve("stamp-" + a.get("mode"));
    for (Path o : outputs) if (!Files.exists(o)) return false;
    for (Path d : dirs) if (!Files.isDirectory(d)) return false;
    return Files.exists(f) && Files.readString(f).equals(fingerprint(inputs, outputs));
  }

  static void stamp(Path out, List<Path> inputs, List<Path> outputs, Path... dirs) throws Exception {
    Files.writeString(out.resolve("stamp-" + a.get("mode")), fingerprint(inputs, outputs));
  }

  static List<Path> readList(String file) throws IOException {
    String s = Files.readString(Paths.get(file)).trim();
    if (s.isEmpty()) return new ArrayList<>();
    // The file holds paths joined by the platform path separator, ':' or ';'. An empty file yields
    // an empty list that callers may still change.
    return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
  }

  static void cleanDir(Path d) throws IOException {
    if (Files.exists(d)) try (Stream<Path> s = Files.walk(d)) {
      // Reverse order deletes children before their parents, so each folder is empty when its turn
      // comes; d itself stays and is created if missing.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) if (!p.equals(d)) Files.delete(p);
    }
    Files.createDirectories(d);
  }
}

/**
 * Generic rewrites of library resources so that aapt v1, linking against the API 29
 * framework-res.apk, accepts resources written for aapt2 and newer SDKs:
 *  - <id name="x"/>                       -> <item type="id" name="x"/>
 *  - <attr name="android:alpha" format=".."/> (framework attr re-declared) -> format dropped
 *  - <dimen name="x">30%</dimen>          -> <item name="x" type="dimen" format="fraction">30%</item>
 *  - <macro name="m">v</macro>, @macro/m  -> inlined
 *  - ="@id/x" outside values/             -> ="@+id/x" (forward references)
 *  - res/*-vNN/ with NN > 29              -> dropped
 *  - framework attrs newer than API 29 (android:lStar, ...): dropped from the XML, and put back
 *    into the generated R.styleable arrays with their real ids (read from android-all's
 *    android.R$attr), so library code such as androidx.core's ColorStateListInflaterCompat finds
 *    R.styleable.ColorStateListItem_android_lStar and the framework at run time (SDK 35) fills it.
 */
class ResFix {
  /**
   * Names of android:attr entries in framework-res.apk whose spec flags have bit 0x40000000 set;
   * isNewer treats every other name as newer.
   */
  final Set<String> api29Attrs = new HashSet<>();
  /**
   * Filled once from android.R$attr of the android-all jar, the first time patchR needs an id.
   */
  final Map<String, Integer> newerAttrIds = new TreeMap<>();          // attr name -> id (SDK of android-all)
  /**
   * Which newer attrs were removed from which declare-styleable; patchR restores exactly these.
   */
  final Map<String, Set<String>> droppedStyleableAttrs = new TreeMap<>(); // styleable -> attr names
  /**
   * Every newer attr removed from any file, used only in fix's summary.
   */
  final Set<String> droppedAttrs = new TreeSet<>();
  final String androidAll;

  ResFix(String aapt, String framework, String androidAll) throws Exception {
    this.androidAll = androidAll;
    // The dump of the framework APK lists one spec line per resource; only android:attr lines are
    // matched below.
    Process p = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+): flags=0x([0-9a-f]+)")
        .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    while (m.find()) if ((Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) api29Attrs.add(m.group(1));
    p.waitFor();
    // An empty set would make every framework attr count as newer and fix would strip them all, so
    // the build stops here instead.
    if (api29Attrs.isEmpty()) throw new IllegalStateException("no attrs read from " + framework);
  }

  /**
   * Any name missing from the set counts as newer, including a misspelled one.
   */
  boolean isNewer(String attr) { return !api29Attrs.contains(attr); }

  int newerAttrId(String name) throws Exception {
    if (newerAttrIds.isEmpty()) {
      // With a null parent, classes load only from the android-all jar and the bootstrap loader,
      // not from this program's class path.
      try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {Paths.get(androidAll).toUri().toURL()}, null)) {
        Class<?> c = Class.forName("android.R$attr", true, cl);
        // Each public static int field of android.R$attr maps an attr name to its id.
        for (java.lang.reflect.Field f : c.getFields()) newerAttrIds.put(f.getName(), f.getInt(null));
      }
    }
    Integer id = newerAttrIds.get(name);
    // An attr absent from both sources has no id to restore, so the build stops.
    if (id == null) throw new IllegalStateException("android:attr/" + name + " is in neither framework-res.apk nor " + androidAll);
    return id;
  }

  /**
   * Group 1 is the opening tag, 2 the styleable name, 3 the body, 4 the closing tag; the lazy body
   * stops at the first closing tag.
   */
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable name=\"([^\"]+)\"[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  static final Pattern STYLEABLE_ANDROID_ATTR = Pattern.compile("\\s*<attr name=\"android:([A-Za-z0-9_]+)\"[^>]*?/>");
  static final Pattern ITEM_ANDROID = Pattern.compile("\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");
  static final Pattern XML_ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");

  /**
   * In values files, removes newer android: attrs inside declare-styleable blocks, recording for
   * each styleable which ones went, then newer android: style items. In any other XML, removes
   * newer android:x="..." attributes.
   */
  String dropNewerAttrs(String y, boolean values) {
    if (values) {
      y = STYLEABLE.matcher(y).replaceAll(st -> {
        String body = STYLEABLE_ANDROID_ATTR.matcher(st.group(3)).replaceAll(at -> {
          // A kept match is returned quoted, so a $ or backslash in its text is not read as a
          // group reference.
          if (!isNewer(at.group(1))) return Matcher.quoteReplacement(at.group());
          droppedStyleableAttrs.computeIfAbsent(st.group(2), k -> new TreeSet<>()).add(at.group(1));
          droppedAttrs.add(at.group(1));
          return "";
        });
        return Matcher.quoteReplacement(st.group(1) + body + st.group(4));
      });
      // Items match anywhere in the file, for example in a style; no styleable array lists them,
      // so they are recorded only for the summary.
      y = ITEM_ANDROID.matcher(y).replaceAll(it -> {
        if (!isNewer(it.group(1))) return Matcher.quoteReplacement(it.group());
        droppedAttrs.add(it.group(1));
        return "";
      });
    } else {
      // The leading whitespace is part of the match, so a removed attribute takes its separating
      // space with it.
      y = XML_ANDROID_ATTR.matcher(y).replaceAll(at -> {
        if (!isNewer(at.group(1))) return Matcher.quoteReplacement(at.group());
        droppedAttrs.add(at.group(1));
        return "";
      });
    }
    return y;
  }

  static final Pattern R_ARRAY = Pattern.compile("public static final int\\[\\] ([A-Za-z0-9_]+) = \\{([^}]*)\\};");
  static final Pattern R_INDEX = Pattern.compile("public static final int ([A-Za-z0-9_]+) = (\\d+);");

  /** Puts the dropped newer framework attrs back into every generated R.styleable. */
  String patchR(Path gen) throws Exception {
    // Attrs removed only from items or layouts need no R change.
    if (droppedStyleableAttrs.isEmpty()) return "R unchanged";
    Map<String, Integer> ids = new HashMap<>();
    // Looks up every restored attr's id before any file is touched, so an unknown attr stops the
    // build with the R files unchanged.
    for (Set<String> as : droppedStyleableAttrs.values()) for (String at : as) ids.put(at, newerAttrId(at));
    List<Path> rs;
    // Covers the app's R.java and each extra package's R.java, which share the same ids.
    try (Stream<Path> s = Files.walk(gen)) { rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
    for (Path r : rs) {
      String src = Files.readString(r);
      // Only the text from the styleable class onward is edited; a file without that class is left
      // as it is.
      int st = src.indexOf("public static final class styleable {");
      if (st < 0) continue;
      String head = src.substring(0, st), body = src.substring(st);
      Map<String, List<Integer>> arrays = new HashMap<>();
      Matcher am = R_ARRAY.matcher(body);
      while (am.find()) {
        List<Integer> v = new ArrayList<>();
        // Integer.decode reads the 0x-prefixed hex ids aapt writes.
        for (String t : am.group(2).split(",")) if (!t.isBlank()) v.add(Integer.decode(t.trim()));
        arrays.put(am.group(1), v);
      }
      Map<String, List<Integer>> newArrays = new HashMap<>();
      for (Map.Entry<String, Set<String>> e : droppedStyleableAttrs.entrySet()) {
        // A styleable this R.java does not declare is skipped.
        List<Integer> old = arrays.get(e.getKey());
        if (old == null) continue;
        List<Integer> nu = new ArrayList<>(old);
        for (String at : e.getValue()) if (!nu.contains(ids.get(at))) nu.add(ids.get(at));
        // Re-sorted by id, and each field's index is recomputed from that order below. Example:
        // old {0x010100a0, 0x7f030001} plus restored 0x01010647 gives {0x010100a0, 0x01010647,
        // 0x7f030001}, so the field that held 1 now holds 2.
        Collections.sort(nu);
        newArrays.put(e.getKey(), nu);
      }
      // re-number the index fields of the changed styleables, add the new ones
      StringBuilder sb = new StringBuilder();
      Matcher im = R_INDEX.matcher(body);
      int last = 0;
      while (im.find()) {
        String field = im.group(1), owner = null;
        // The owner is the longest changed styleable whose name plus '_' starts the field, so
        // Foo_Bar_x belongs to Foo_Bar and not to Foo.
        for (String n : newArrays.keySet()) if (field.startsWith(n + "_") && (owner == null || n.length() > owner.length())) owner = n;
        sb.append(body, last, im.start());
        // The old index picks the attr id from the old array and that id's position in the new
        // array is written instead; a field of no changed styleable, or with an index past the old
        // array's end, is copied as it was.
        if (owner != null && arrays.get(owner).size() > Integer.parseInt(im.group(2))) {
          int id = arrays.get(owner).get(Integer.parseInt(im.group(2)));
          sb.append("public static final int ").append(field).append(" = ").append(newArrays.get(owner).indexOf(id)).append(";");
        } else sb.append(im.group());
        last = im.end();
      }
      sb.append(body.substring(last));
      body = sb.toString();
      for (Map.Entry<String, List<Integer>> e : newArrays.entrySet()) {
        // Each id is written as 0x followed by eight hex digits.
        String arr = e.getValue().stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", "));
        StringBuilder extra = new StringBuilder();
        // Adds an index field styleable_android_attr for each restored attr, pointing at its id's
        // position in the new array.
        for (String at : droppedStyleableAttrs.get(e.getKey()))
          extra.append("\n        public static final int ").append(e.getKey()).append("_android_").append(at).append(" = ")
               .append(e.getValue().indexOf(ids.get(at))).append(";");
        // The styleable name consists of letters, digits and underscores, so it can go into the
        // pattern as is; the replacement is quoted because it is literal text.
        body = body.replaceFirst("public static final int\\[\\] " + e.getKey() + " = \\{[^}]*\\};",
            Matcher.quoteReplacement("public static final int[] " + e.getKey() + " = {\n            " + arr + "\n        };" + extra));
      }
      // The text before the styleable class is put back unchanged.
      Files.writeString(r, head + body);
    }
    return "R.styleable patched in " + rs.size() + " R.java: " + droppedStyleableAttrs;
  }
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\s[^>]*>");
  /**
   * Matches a dimen whose whole body is a number ending in % or %p, such as 30% or -12.5%p.
   */
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>");

  static final int MAX_API = 29;   // framework-res.apk we link against
  static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * -vNN must end the folder name or be followed by '-': values-v31 and drawable-night-v33 match,
   * layout-v21x does not.
   */
  static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)(?:$|-)");

  String fix(List<Path> resDirs) throws IOException {
    int files = 0, dropped = 0;
    // aapt2 <macro name="m">value</macro> + @macro/m references: collect, then inline the values
    Map<String, String> macros = new HashMap<>();
    // Macros are collected from every library before any file changes, so a reference in one
    // library can use a macro defined in another; a later definition of a name replaces an earlier
    // one.
    for (Path res : resDirs) {
      try (Stream<Path> s = Files.walk(res)) {
        for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
          Matcher m = MACRO.matcher(Files.readString(f));
          while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
      }
    }
    for (Path res : resDirs) {
      // res/values-v31/ etc. need framework resources newer than API 29: drop the whole folder (the
      // app then sees the resources of its highest folder <= v29, as an API 29 device would)
      try (Stream<Path> s = Files.list(res)) {
        for (Path d : s.collect(Collectors.toList())) {
          Matcher m = API_QUALIFIER.matcher(d.getFileName().toString());
          // cleanDir leaves the folder empty, and Files.delete then removes it. Example:
          // values-v31 has 31 > 29 and is dropped, values-v21 stays.
          if (m.find() && Integer.parseInt(m.group(1)) > MAX_API) { AndroidPrep.cleanDir(d); Files.delete(d); dropped++; }
        }
      }
      // The walk starts after the dropping, so removed folders are never visited.
      try (Stream<Path> s = Files.walk(res)) {
        for (Path f : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
          String dir = f.getParent().getFileName().toString();
          String x = Files.readString(f), y = x;
          if (!macros.isEmpty()) {
            y = MACRO.matcher(y).replaceAll("");
            // Definitions are removed from every file first, then references are replaced; up to
            // five rounds let a macro whose value names another macro resolve, and an unknown name
            // stays as written.
            for (int depth = 0; depth < 5 && y.contains("@macro/"); depth++)
              y = MACRO_REF.matcher(y).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
          }
          if (dir.startsWith("values")) {
            // aapt2 shorthand <id name="x"/>; aapt v1 wants <item type="id" name="x"/>
            y = ID_TAG.matcher(y).replaceAll("<item type=\"id\" name=\"$1\"/>");
            // <attr name="android:alpha" format="float"/> in a declare-styleable: aapt v1 says
            // "already defined"; a framework attr needs no format
            y = ATTR_TAG.matcher(y).replaceAll(m -> Matcher.quoteReplacement(m.group().contains("name=\"android:")
                ? m.group().replaceAll("\\s+format=\"[^\"]*\"", "") : m.group()));
            // <dimen>30%</dimen>: aapt v1 allows a fraction in a dimen only as an <item> with format
            y = FRACTION_DIMEN.matcher(y).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
          } else {
            // forward references (aapt2 accepts @id/x before x is declared): make them declare
            y = y.replace("=\"@id/", "=\"@+id/");
          }
          // Newer attrs are dropped last, after the other rewrites of the same text.
          y = dropNewerAttrs(y, dir.startsWith("values"));
          // Only files whose text changed are written and counted.
          if (!y.equals(x)) { Files.writeString(f, y); files++; }
        }
      }
    }
    return files + " files rewritten, " + dropped + " folders > v" + MAX_API + " dropped, newer framework attrs dropped: " + droppedAttrs;
  }
}
