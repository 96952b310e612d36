// Stand-in for Minecraft/Forge: text looked up by key in the assets/<mod id>/lang/en_us.json files on the classpath.
package net.minecraft.util.text;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraftforge.fml.ModLoader;

public class TranslationTextComponent implements IFormattableTextComponent {
    private static Map<String, String> language;
    private final String key;
    private TextFormatting formatting;

    public TranslationTextComponent(String key) {
        this.key = key;
    }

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
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            for (String modId : ModLoader.declaredModIds()) {
                try (InputStream in = loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
                    if (in != null) {
                        Map<String, String> entries = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() { }.getType());
                        language.putAll(entries);
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read the lang file of " + modId, e);
                }
            }
        }
        return language;
    }
}
