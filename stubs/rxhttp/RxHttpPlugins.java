// Stand-in for RxHttp's RxHttpPlugins (com.github.liujingxing.rxhttp), the cache settings: folder, size, mode and the parameters left out of the cache key.
package rxhttp;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import rxhttp.wrapper.cahce.CacheMode;

public class RxHttpPlugins {
    private static File dir;
    private static long maxSize;
    private static CacheMode mode;
    private static final Set<String> excludedKeys = new HashSet<>();

    public static void setCache(File cacheDir, long size, CacheMode cacheMode) {
        dir = cacheDir;
        maxSize = size;
        mode = cacheMode;
    }

    /** Parameters with these names are not part of the cache key. */
    public static void setExcludeCacheKeys(String... keys) {
        excludedKeys.addAll(Arrays.asList(keys));
    }

    public static CacheMode mode() {
        return mode;
    }

    public static boolean isExcluded(String key) {
        return excludedKeys.contains(key);
    }

    /** The cached body for this key, or null. */
    public static String read(String key) {
        File file = file(key);
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Stores the body under this key, then drops the oldest entries while the folder exceeds the size. */
    public static void write(String key, String body) {
        File file = file(key);
        if (file == null) {
            return;
        }
        try {
            dir.mkdirs();
            Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return;
        }
        File[] files = dir.listFiles(File::isFile);
        // Entries are dropped by write time, and reading does not refresh them; RxHttp's disk
        // cache evicts the least recently used entry.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (int i = 0; i < files.length && total > maxSize; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    private static File file(String key) {
        if (dir == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return new File(dir, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
