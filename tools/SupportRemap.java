/*
 * Unpacks a jar into an output folder, keeping each entry's path. Non-class entries are copied
 * byte for byte. Class files are passed through ASM with a prefix-based remapper, which rewrites
 * every class name they mention before writing them out.
 */
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Build tool: extracts a jar built on the old support library into a class folder, renaming the
 * android.support (and android.databinding) classes it names to their androidx names.
 * Usage: java -cp asm.jar:asm-commons.jar tools/SupportRemap.java in.jar outDir
 */
public class SupportRemap {

    /**
     * Insertion order matters, because the remapper uses the first matching prefix. The exact
     * ActivityCompat and ViewCompat entries must stay above the broader v4/app and v4/view
     * prefixes, or those broader prefixes would capture them.
     */
    static final Map<String, String> PREFIXES = new LinkedHashMap<>();

    static {
        PREFIXES.put("android/support/annotation/", "androidx/annotation/");
        PREFIXES.put("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
        PREFIXES.put("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        PREFIXES.put("android/support/v4/app/", "androidx/fragment/app/");
        PREFIXES.put("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat");
        PREFIXES.put("android/support/v4/view/", "androidx/viewpager/widget/");
        PREFIXES.put("android/support/v7/widget/", "androidx/recyclerview/widget/");
        PREFIXES.put("android/databinding/", "androidx/databinding/");
    }

    public static void main(String[] args) throws Exception {
        Path out = Paths.get(args[1]);
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (Map.Entry<String, String> e : PREFIXES.entrySet()) {
                    // For example, "android/support/v4/app/Fragment" matches the v4/app entry and
                    // becomes "androidx/fragment/app/Fragment".
                    // "android/support/v4/app/ActivityCompat$1" matches earlier and goes to
                    // "androidx/core/app/ActivityCompat$1".
                    if (name.startsWith(e.getKey())) {
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                return name;
            }
        };
        try (ZipFile jar = new ZipFile(args[0])) {
            Enumeration<? extends ZipEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Directory entries are skipped because the folders are created on demand before
                // each file is written.
                if (entry.isDirectory()) {
                    continue;
                }
                Path target = out.resolve(entry.getName());
                Files.createDirectories(target.getParent());
                try (InputStream in = jar.getInputStream(entry)) {
                    byte[] bytes = in.readAllBytes();
                    if (entry.getName().endsWith(".class")) {
                        // Flags 0 means frames and max stack sizes are copied as read rather than
                        // recomputed.
                        ClassWriter writer = new ClassWriter(0);
                        new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                        bytes = writer.toByteArray();
                    }
                    Files.write(target, bytes);
                }
            }
        }
    }
}
