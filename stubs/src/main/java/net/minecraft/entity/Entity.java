// Stand-in for Minecraft/Forge: something in the world that faces a horizontal direction.
package net.minecraft.entity;

import net.minecraft.util.Direction;

public class Entity {
    private final Direction facing;

    public Entity(Direction facing) {
        this.facing = facing;
    }

    /**
     * Fixed at construction here; Minecraft derives it from the yaw.
     */
    public Direction func_174811_aO() {
        return this.facing;
    }
}
