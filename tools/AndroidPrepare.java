/*
 * Prepares Android library inputs for a plain Java build, then makes one aapt call. main walks the
 * main scope before the test scope and unpacks each AAR only when its target/aar folder is
 * missing, so a rerun reuses earlier unpacking and resource fixes; jetify, unzip and fixResources
 * each act on one archive or folder. Across the loop main collects the -S folders and manifest
 * package names of main-scope libraries, which the aapt command takes after the app's own
 * src/main/res.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven (antrun) in generate-sources: unpacks the AARs that
 * maven-dependency-plugin copied to target/aars, jetifies the libraries still built on
 * android.support, puts their classes on the class path (target/classes, or target/test-classes
 * for test-only ones), rewrites the library resources that aapt v1 rejects, then runs aapt for
 * R.java and the resource package that Robolectric reads.
 * Arguments: the target folder and the framework-res.apk to build against.
 */
public class AndroidPrepare {
    public static void main(String[] args) throws Exception {
        Path target = Path.of(args[0]);
        String frameworkRes = args[1];
        List<String> resArgs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        List<String> mainNames = new ArrayList<>();
        // Main runs first so that an AAR present in both scopes is unpacked once, onto the main
        // class path.
        for (String scope : new String[]{"main", "test"}) {
            File[] aars = target.resolve("aars").resolve(scope).toFile().listFiles();
            // listFiles gives null when the scope folder does not exist, and that scope is
            // skipped.
            if (aars == null) {
                continue;
            }
            for (File aar : aars) {
                // A file named lib.aar gives the key lib, which names the unpack folder and is
                // checked for duplicates.
                String name = aar.getName().replaceAll("\\.aar$", "");
                if (scope.equals("test") && mainNames.contains(name)) {
                    continue;
                }
                mainNames.add(name);
                Path dir = target.resolve("aar").resolve(name);
                // An existing folder counts as already unpacked: classes, libs and resource fixes
                // are skipped, but its res is still handed to aapt below.
                if (!Files.isDirectory(dir)) {
                    File source = aar;
                    // Only AARs whose names start with this group are jetified; the converted copy
                    // sits beside the unpack folders and is unpacked in place of the original.
                    if (name.startsWith("io.github.scwang90.")) {
                        source = target.resolve("aar").resolve(name + "-jetified.aar").toFile();
                        jetify(aar, source);
                    }
                    unzip(source.toPath(), dir);
                    Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
                    if (Files.exists(dir.resolve("classes.jar"))) {
                        // Classes go straight into the Maven output folder, so an entry with the
                        // same path as an earlier one replaces it.
                        unzip(dir.resolve("classes.jar"), classes);
                    }
                    // Jars under libs join the same class folder; a missing libs folder gives null
                    // and is treated as empty.
                    File[] libs = dir.resolve("libs").toFile().listFiles();
                    for (File lib : libs == null ? new File[0] : libs) {
                        unzip(lib.toPath(), classes);
                    }
                    if (Files.isDirectory(dir.resolve("res"))) {
                        fixResources(dir.resolve("res"));
                    }
                }
                Path res = dir.resolve("res");
                // Only main-scope libraries with a non-empty res folder reach aapt, each as its
                // own -S folder.
                if (scope.equals("main") && Files.isDirectory(res) && res.toFile().list().length > 0) {
                    resArgs.add("-S");
                    resArgs.add(res.toString());
                    String manifest = Files.readString(dir.resolve("AndroidManifest.xml"));
                    // The manifest's package attribute names the extra R class; without one no
                    // package is added, though the resources are still merged.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                    if (m.find()) {
                        packages.add(m.group(1));
                    }
                }
            }
        }
        Path rDir = target.resolve("generated-sources").resolve("r");
        Files.createDirectories(rDir);
        // -m with -J writes R.java and -F the resource package; with several -S folders the first,
        // the app's src/main/res, wins on clashes, and --auto-add-overlay adds resources found
        // only in the library folders.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", frameworkRes, "-S", "src/main/res"));
        cmd.addAll(resArgs);
        // --extra-packages makes aapt also write an R class for each collected library package,
        // joined with colons.
        cmd.addAll(List.of("--extra-packages", String.join(":", packages), "-J", rDir.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // inheritIO shows aapt's output in the build log; a nonzero exit fails the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
    }

    /** Rewrites android.support references to androidx, as Gradle's enableJetifier does. */
    private static void jetify(File in, File out) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        // The converted archive is written to out, which main then unpacks.
        processor.transform2(Collections.singleton(new FileMapping(in, out)), false, true);
    }

    private static void fixResources(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            // Only .xml files are touched; the cast turns the stream into an Iterable so the loop
            // body may throw IOException.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".xml"))::iterator) {
                String text = Files.readString(file, StandardCharsets.UTF_8);
                // The parent folder picks the rewrite: values and values-qualified folders hold
                // declarations, all other folders hold layouts and similar files.
                String folder = file.getParent().getFileName().toString();
                String fixed = text;
                if (folder.startsWith("values")) {
                    // In values files <id name="x"/> becomes <item type="id" name="x"/>, and the
                    // format is dropped from attrs named android:*, whether written before or
                    // after the name; e.g. <attr name="android:textSize" format="dimension"/>
                    // becomes <attr name="android:textSize"/>.
                    fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                            .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                } else {
                    // Elsewhere a reference such as android:layout_below="@id/title" becomes
                    // "@+id/title", which declares the id where used.
                    fixed = fixed.replace("\"@id/", "\"@+id/");
                }
                // A file is written back only when some pattern changed it.
                if (!fixed.equals(text)) {
                    Files.writeString(file, fixed, StandardCharsets.UTF_8);
                }
            }
        }
    }

    private static void unzip(Path zip, Path to) throws IOException {
        try (InputStream in = Files.newInputStream(zip); ZipInputStream zin = new ZipInputStream(in)) {
            for (ZipEntry e = zin.getNextEntry(); e != null; e = zin.getNextEntry()) {
                // Each entry name is resolved under the target folder and normalized before use.
                Path out = to.resolve(e.getName()).normalize();
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    // Parents are created here because an archive need not list a directory entry
                    // before its files.
                    Files.createDirectories(out.getParent());
                    // Files.copy reads the ZipInputStream only to the end of the current entry and
                    // overwrites an existing file.
                    Files.copy(zin, out, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
