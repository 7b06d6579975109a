// Stand-in for the game's item stack: an item and its own components, starting from the item's defaults.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR);
    private final Item item;
    private final DataComponentMap components;

    public ItemStack(Item item) {
        this.item = item;
        this.components = item.components().copy();
    }

    public Item getItem() {
        return item;
    }

    public boolean is(Item item) {
        return this.item == item;
    }

    public DataComponentMap getComponents() {
        return components;
    }

    public boolean has(DataComponentType<?> type) {
        return components.has(type);
    }

    public <T> T get(DataComponentType<T> type) {
        return components.get(type);
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components.set(type, value);
    }

    public Component getHoverName() {
        Component customName = get(DataComponents.CUSTOM_NAME);
        return customName != null ? customName : item.getName(this);
    }

    /** The hover name, then what the tooltip event adds. */
    public List<Component> getTooltipLines(Item.TooltipContext tooltipContext, TooltipFlag tooltipFlag) {
        // Starts from the hover name alone; the game also adds lines from the stack's components
        // before the callback runs.
        List<Component> lines = new ArrayList<>(List.of(getHoverName()));
        ItemTooltipCallback.EVENT.invoker().getTooltip(this, tooltipContext, tooltipFlag, lines);
        return lines;
    }
}
