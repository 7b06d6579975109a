// Stand-in for Fabric API's item tooltip event: callbacks add lines to a stack's tooltip.
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

public interface ItemTooltipCallback {
    Event<ItemTooltipCallback> EVENT = new Event<>(callbacks -> (stack, tooltipContext, tooltipType, lines) ->
            callbacks.forEach(callback -> callback.getTooltip(stack, tooltipContext, tooltipType, lines)));

    void getTooltip(ItemStack stack, Item.TooltipContext tooltipContext, TooltipFlag tooltipType, List<Component> lines);
}
