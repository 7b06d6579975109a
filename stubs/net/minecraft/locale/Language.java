// Stand-in for the game's language: one table read from every assets/*/lang/en_us.json on the classpath.
package net.minecraft.locale;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Language {
    private static final Map<String, String> TABLE = load();

    public static String getOrDefault(String key) {
        return TABLE.getOrDefault(key, key);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> load() {
        Map<String, String> table = new HashMap<>();
        try {
            for (URL assets : Collections.list(Language.class.getClassLoader().getResources("assets"))) {
                URI uri = assets.toURI();
                if ("jar".equals(uri.getScheme())) {
                    try {
                        FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException ignored) {
                        // already open
                    }
                }
                try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(Path.of(uri))) {
                    for (Path namespace : namespaces) {
                        // Only the American English file is read, whatever language is chosen; the
                        // game loads the selected language instead.
                        Path lang = namespace.resolve("lang/en_us.json");
                        if (Files.isRegularFile(lang)) {
                            try (Reader reader = Files.newBufferedReader(lang)) {
                                table.putAll(new Gson().fromJson(reader, Map.class));
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return table;
    }
}
