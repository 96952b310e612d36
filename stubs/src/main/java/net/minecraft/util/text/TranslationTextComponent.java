// Stand-in for Minecraft/Forge: text looked up by key in the assets/*/lang/en_us.json files on the classpath.
package net.minecraft.util.text;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class TranslationTextComponent implements IFormattableTextComponent {
    private static Map<String, String> language;
    private final String key;
    private TextFormatting formatting;

    public TranslationTextComponent(String key) {
        this.key = key;
    }

    /**
     * Replaces any earlier formatting in this stub, while Minecraft merges the new formatting into
     * the text's existing style.
     */
    public IFormattableTextComponent func_240699_a_(TextFormatting formatting) {
        this.formatting = formatting;
        return this;
    }

    public TextFormatting getFormatting() {
        return this.formatting;
    }

    /** The translated text, or the key where no lang file has it. */
    public String getString() {
        return language().getOrDefault(this.key, this.key);
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try {
                for (URL root : Collections.list(Thread.currentThread().getContextClassLoader().getResources("assets"))) {
                    List<URL> files = new ArrayList<>();
                    if (root.getProtocol().equals("jar")) {
                        JarURLConnection jar = (JarURLConnection) root.openConnection();
                        for (JarEntry entry : Collections.list(jar.getJarFile().entries())) {
                            if (entry.getName().matches("assets/[^/]+/lang/en_us\\.json")) {
                                files.add(new URL("jar:" + jar.getJarFileURL() + "!/" + entry.getName()));
                            }
                        }
                    } else {
                        for (File namespace : new File(root.toURI()).listFiles()) {
                            File file = new File(namespace, "lang/en_us.json");
                            if (file.isFile()) {
                                files.add(file.toURI().toURL());
                            }
                        }
                    }
                    for (URL file : files) {
                        try (Reader in = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
                            language.putAll(new Gson().<Map<String, String>>fromJson(in, new TypeToken<Map<String, String>>() { }.getType()));
                        }
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException("Cannot read the lang files", e);
            }
        }
        return language;
    }
}
