// Stand-in for the game's render pipeline: a name that each draw call carries.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String name) {
}
