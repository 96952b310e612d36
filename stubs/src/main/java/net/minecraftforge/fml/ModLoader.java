// Stand-in for Minecraft/Forge: the host's loader. It loads the @Mod class named on the command line, once
// META-INF/mods.toml declares its id, posts the block then the item registry events, and prints what was
// registered: each block and item with its class and tab, and each tab's icon.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Scanner;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
    /**
     * Only matches modId lines whose value is in double quotes, while Forge reads mods.toml with a
     * full TOML parser, so it also accepts single-quoted ids.
     */
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);

    public static void main(String[] args) throws ReflectiveOperationException {
        load(Class.forName(args[0]));
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            Item item = Item.field_179220_a.get(block);
            System.out.println("block " + block.getRegistryName() + " " + block.getClass().getName()
                    + (item == null ? " no item" : " item " + item.getRegistryName() + " tab " + tab(item)));
        }
        Set<ItemGroup> tabs = new LinkedHashSet<>();
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            System.out.println("item " + item.getRegistryName() + " " + item.getClass().getName() + " tab " + tab(item));
            if (item.getGroup() != null) {
                tabs.add(item.getGroup());
            }
        }
        for (ItemGroup tab : tabs) {
            Item icon = tab.func_78016_d().func_77973_b();
            System.out.println("tab " + tab.getTabLabel() + " \"" + new TranslationTextComponent("itemGroup." + tab.getTabLabel()).getString()
                    + "\" icon " + (icon == null ? "empty" : icon.getRegistryName()));
        }
    }

    private static String tab(Item item) {
        return item.getGroup() == null ? "none" : item.getGroup().getTabLabel();
    }

    /** Constructs the mod class and posts the registry events to its bus. */
    public static Object load(Class<?> modClass) throws ReflectiveOperationException {
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) {
            throw new IllegalArgumentException(modClass.getName() + " is not marked @Mod");
        }
        if (!declaredModIds().contains(mod.value())) {
            throw new IllegalStateException("No META-INF/mods.toml declares the mod id " + mod.value());
        }
        FMLJavaModLoadingContext context = FMLJavaModLoadingContext.begin(mod.value());
        Object instance = modClass.getConstructor().newInstance();
        // Only these two events are posted, blocks before items; Forge also posts blocks first and
        // items second, but it then goes on to the other registries.
        context.getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        context.getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        return instance;
    }

    /** The mod ids that the META-INF/mods.toml files on the classpath declare. */
    private static Set<String> declaredModIds() {
        Set<String> ids = new LinkedHashSet<>();
        try {
            Enumeration<URL> files = Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml");
            while (files.hasMoreElements()) {
                try (InputStream in = files.nextElement().openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                    Matcher matcher = MOD_ID.matcher(scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "");
                    while (matcher.find()) {
                        ids.add(matcher.group(1));
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read META-INF/mods.toml", e);
        }
        return ids;
    }
}
