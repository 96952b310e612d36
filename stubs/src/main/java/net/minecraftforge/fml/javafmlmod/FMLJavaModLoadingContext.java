// Stand-in for Minecraft/Forge: the mod being loaded, with its own event bus.
package net.minecraftforge.fml.javafmlmod;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current = new FMLJavaModLoadingContext("minecraft");
    public final String modId;
    private final List<Object[]> listeners = new ArrayList<>();
    private final IEventBus modEventBus = new IEventBus() {
        public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
            listeners.add(new Object[]{genericClassFilter, consumer});
        }

        @SuppressWarnings("unchecked")
        public void post(Event event) {
            for (Object[] listener : new ArrayList<>(listeners)) {
                // Only the generic type is matched in this stub, while Forge's bus also checks the
                // event class that the listener takes.
                if (event instanceof GenericEvent && ((GenericEvent<?>) event).getGenericType() == listener[0]) {
                    ((Consumer<Event>) listener[1]).accept(event);
                }
            }
        }
    };

    private FMLJavaModLoadingContext(String modId) {
        this.modId = modId;
    }

    public static FMLJavaModLoadingContext get() {
        return current;
    }

    /** Makes the given mod the one being loaded. */
    public static FMLJavaModLoadingContext begin(String modId) {
        current = new FMLJavaModLoadingContext(modId);
        return current;
    }

    public IEventBus getModEventBus() {
        return this.modEventBus;
    }
}
