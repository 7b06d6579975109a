// Stand-in for the game's item: its default components and its name.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;

public class Item {
    private final DataComponentMap components;

    public Item() {
        this(new DataComponentMap());
    }

    public Item(DataComponentMap components) {
        this.components = components;
    }

    public DataComponentMap components() {
        return components;
    }

    public ItemStack getDefaultInstance() {
        return new ItemStack(this);
    }

    /**
     * This stub ignores the stack and builds a translated name from the item's registry key, while
     * the game reads the name from the stack's components.
     */
    public Component getName(ItemStack stack) {
        return Component.translatable("item." + BuiltInRegistries.ITEM.getKey(this).toLanguageKey());
    }

    /** What a tooltip is built in. */
    public interface TooltipContext {
        TooltipContext EMPTY = new TooltipContext() {
        };
    }
}
