// Stand-in for the game client: its state, and a session script in place of play, one command a line.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Optional;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.clock.WorldClock;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.InstrumentComponent;
import net.minecraft.world.item.component.LodestoneTracker;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Minecraft {
    private static Minecraft instance;
    public final Font font = new Font();
    public final Gui gui = new Gui();
    public final ClientLevel level = new ClientLevel();
    public final LocalPlayer player = new LocalPlayer(level);
    public HitResult hitResult = new HitResult(HitResult.Type.MISS);
    private final Window window = new Window();
    private int frames;

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public Window getWindow() {
        return window;
    }

    /** Runs the session script named by the first argument, else the one on standard input. */
    public void run(String[] args) throws IOException {
        try (BufferedReader script = args.length > 0 ? Files.newBufferedReader(Path.of(args[0])) : new BufferedReader(new InputStreamReader(System.in))) {
            for (String line = script.readLine(); line != null; line = script.readLine()) {
                line = line.strip();
                if (!line.isEmpty() && !line.startsWith("#")) {
                    try {
                        System.out.println(execute(line.split("\\s+")));
                    } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                        System.out.println("cannot " + line + ": " + e.getMessage());
                    }
                }
            }
        }
    }

    private String execute(String[] words) {
        boolean on = words.length > 1 && words[1].equals("on");
        switch (words[0]) {
            case "width" -> window.guiScaledWidth = Integer.parseInt(words[1]);
            case "dimension" -> level.setDimension(Level.parseDimension(words[1]));
            case "ticks" -> level.clockManager().getInstance(WorldClock.OVERWORLD).setTotalTicks(Long.parseLong(words[1]));
            case "position" -> player.position = new Vec3(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
            case "death" -> player.lastDeathLocation = words[1].equals("none") ? Optional.empty() : Optional.of(globalPos(Arrays.copyOfRange(words, 1, words.length)));
            case "effect" -> {
                if (on) player.activeEffects.add("effect");
                else player.activeEffects.clear();
            }
            case "bossbar" -> gui.hud.getBossOverlay().setShown(on);
            case "mainhand" -> player.mainHand = stack(words, 1);
            case "offhand" -> player.offhand = stack(words, 1);
            case "look" -> hitResult = words[1].equals("item_frame") ? new EntityHitResult(new ItemFrame(stack(words, 2))) : new HitResult(HitResult.Type.MISS);
            case "frame" -> {
                GuiGraphicsExtractor context = new GuiGraphicsExtractor(window.getGuiScaledWidth());
                System.out.println("frame " + ++frames);
                HudElementRegistry.elements().forEach(element -> element.extractRenderState(context, new DeltaTracker() {}));
                return "end of frame " + frames;
            }
            case "tooltip" -> {
                System.out.println(String.join(" ", words));
                stack(words, 1).getTooltipLines(Item.TooltipContext.EMPTY, TooltipFlag.NORMAL).forEach(line -> System.out.println("  " + line.getString()));
                return "end of tooltip";
            }
            default -> throw new IllegalArgumentException("unknown command " + words[0]);
        }
        return "ok: " + String.join(" ", words);
    }

    /** A stack from an item id and then any of lodestone=x,y,z[,dimension] or lodestone=none, instrument=id, name=the rest of the line. */
    private static ItemStack stack(String[] words, int from) {
        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(Identifier.parse(words[from])).map(Holder::value)
                .orElseThrow(() -> new IllegalArgumentException("unknown item " + words[from])));
        for (int i = from + 1; i < words.length; i++) {
            String[] component = words[i].split("=", 2);
            switch (component[0]) {
                case "name" -> {
                    stack.set(DataComponents.CUSTOM_NAME, Component.literal(String.join(" ", Arrays.copyOfRange(words, i, words.length)).substring(5)));
                    i = words.length;
                }
                case "lodestone" -> stack.set(DataComponents.LODESTONE_TRACKER, new LodestoneTracker(
                        component[1].equals("none") ? Optional.empty() : Optional.of(globalPos(component[1].split(",")))));
                case "instrument" -> stack.set(DataComponents.INSTRUMENT, new InstrumentComponent(BuiltInRegistries.INSTRUMENT.get(Identifier.parse(component[1]))
                        .orElseThrow(() -> new IllegalArgumentException("unknown instrument " + component[1]))));
                default -> throw new IllegalArgumentException("unknown component " + component[0]);
            }
        }
        return stack;
    }

    /** x, y, z and a dimension, the overworld if none is given. */
    private static GlobalPos globalPos(String[] parts) {
        return new GlobalPos(parts.length > 3 ? Level.parseDimension(parts[3]) : Level.OVERWORLD,
                new BlockPos(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])));
    }
}
