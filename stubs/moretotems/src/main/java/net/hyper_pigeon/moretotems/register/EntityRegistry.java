/*
 * Supplies fixed entity types that build summoned zombies and bees.
 */
package net.hyper_pigeon.moretotems.register;

import java.util.function.Supplier;

import net.hyper_pigeon.moretotems.entity.SummonedBeeEntity;
import net.hyper_pigeon.moretotems.entity.SummonedZombieEntity;
import net.minecraft.class_1299;

/** Stand-in for MoreTotems' entity types. */
public class EntityRegistry {
    private static final class_1299<SummonedZombieEntity> ZOMBIE = new class_1299<>(SummonedZombieEntity::new);
    private static final class_1299<SummonedBeeEntity> BEE = new class_1299<>(SummonedBeeEntity::new);

    public static final Supplier<class_1299<SummonedZombieEntity>> SUMMONED_ZOMBIE = () -> ZOMBIE;
    public static final Supplier<class_1299<SummonedBeeEntity>> SUMMONED_BEE = () -> BEE;
}
