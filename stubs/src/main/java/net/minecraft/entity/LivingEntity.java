// Stand-in for Minecraft/Forge: a living entity.
package net.minecraft.entity;

import net.minecraft.util.Direction;

public class LivingEntity extends Entity {
    public LivingEntity(Direction facing) {
        super(facing);
    }
}
