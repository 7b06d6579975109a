// Stand-in for the game's clock manager: the running state of each world clock.
package net.minecraft.world.clock;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;

public class ClockManager {
    private final Map<Holder<WorldClock>, Instance> instances = new HashMap<>();

    public Instance getInstance(Holder<WorldClock> clock) {
        return instances.computeIfAbsent(clock, key -> new Instance());
    }

    public static final class Instance {
        private long totalTicks;

        public long totalTicks() {
            return totalTicks;
        }

        public void setTotalTicks(long totalTicks) {
            this.totalTicks = totalTicks;
        }
    }
}
