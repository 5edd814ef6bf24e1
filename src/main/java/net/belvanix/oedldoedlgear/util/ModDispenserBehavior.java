/*
 * Registers dispenser behaviors for five ModItems entries, each firing an anonymous SnowballEntity
 * subclass created at the dispense position and handed the dispensed stack through func_213884_b.
 * Every variant overrides the entity-hit hook func_213868_a; four of them also override
 * func_70227_a, where, only when field_72995_K is false, they send event byte 3, call func_70106_y
 * and create an explosion at the projectile's coordinates. Explosion strength is either a fixed
 * 1.0 or a GearConfig value read at the moment of impact, so config changes affect later impacts
 * without registering again.
 */
package net.belvanix.oedldoedlgear.util;

import net.minecraft.block.DispenserBlock;
import net.minecraft.dispenser.IPosition;
import net.minecraft.dispenser.ProjectileDispenseBehavior;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.entity.projectile.SnowballEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Util;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.belvanix.oedldoedlgear.config.GearConfig;
import net.belvanix.oedldoedlgear.init.ModItems;

public class ModDispenserBehavior {

    /**
     * Calls get() on each of the five ModItems entries while registering, so those entries are
     * resolved at the time this method runs; each DispenserBlock.func_199774_a call binds one item
     * to its own behavior object.
     */
    public static void registerModDispenseBehavior() {
        DispenserBlock.func_199774_a(ModItems.EXPLOSIVE_SNOWBALL.get(), new ProjectileDispenseBehavior() {
            // Builds a new projectile object on every call, so separate shots share no state.
            protected ProjectileEntity func_82499_a(World worldIn, IPosition position, ItemStack stackIn) {
                return Util.func_200696_a(new SnowballEntity(worldIn, position.func_82615_a(), position.func_82617_b(), position.func_82616_c()) {
                    @Override
                    public void func_213868_a(EntityRayTraceResult result) {
                        super.func_213868_a(result);
                        Entity entity = result.func_216348_a();
                        // Only a BlazeEntity gets 3 points from the thrower-attributed source
                        // built from this projectile and func_234616_v_; any other entity gets a
                        // call with 0.
                        int damage = entity instanceof BlazeEntity ? 3 : 0;
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), damage);
                        // This explosion centres on the struck entity and passes it as the first
                        // argument, whereas the impact path below passes null and centres on the
                        // projectile.
                        entity.field_70170_p.func_217385_a(entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 1.0F, Explosion.Mode.BREAK);
                    }

                    @Override
                    public void func_70227_a(RayTraceResult result) {
                        super.func_70227_a(result);
                        // When field_72995_K is true only super runs, so removal and the explosion
                        // happen on the other side alone.
                        if (!this.field_70170_p.field_72995_K) {
                            // Order: event byte 3, then func_70106_y, then the explosion, which
                            // still reads the removed projectile's coordinates.
                            this.field_70170_p.func_72960_a(this, (byte)3);
                            this.func_70106_y();
                            this.field_70170_p.func_217385_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), 1.0F, Explosion.Mode.BREAK);
                        }
                    }
                }, throwable -> {
                    // The consumer given to Util.func_200696_a stores the dispensed stack on the
                    // new projectile before the projectile is returned.
                    throwable.func_213884_b(stackIn);
                });
            }
        });
        // The rocky snowball overrides only the entity hit, so it creates no explosion and adds
        // nothing when it lands on a block.
        DispenserBlock.func_199774_a(ModItems.ROCKY_SNOWBALL.get(), new ProjectileDispenseBehavior() {
            protected ProjectileEntity func_82499_a(World worldIn, IPosition position, ItemStack stackIn) {
                return Util.func_200696_a(new SnowballEntity(worldIn, position.func_82615_a(), position.func_82617_b(), position.func_82616_c()) {
                    @Override
                    public void func_213868_a(EntityRayTraceResult result) {
                        super.func_213868_a(result);
                        Entity entity = result.func_216348_a();
                        int damage = entity instanceof BlazeEntity ? 3 : 0;
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), damage);
                        // A second call of 3.0 with DamageSource.field_76377_j follows the first,
                        // so a blaze receives two 3-point calls and any other entity a 0 and then
                        // a 3.
                        entity.func_70097_a(DamageSource.field_76377_j, 3.0f);
                    }
                }, throwable -> {
                    throwable.func_213884_b(stackIn);
                });
            }
        });
        // Dynamite drops the blaze check: the struck entity gets a 0.0 thrower-attributed call,
        // then a BREAK explosion of GearConfig.dynamite_strength.
        DispenserBlock.func_199774_a(ModItems.DYNAMITE.get(), new ProjectileDispenseBehavior() {
            protected ProjectileEntity func_82499_a(World worldIn, IPosition position, ItemStack stackIn) {
                return Util.func_200696_a(new SnowballEntity(worldIn, position.func_82615_a(), position.func_82617_b(), position.func_82616_c()) {
                    @Override
                    public void func_213868_a(EntityRayTraceResult result) {
                        super.func_213868_a(result);
                        Entity entity = result.func_216348_a();
                        // The 0.0 amount still goes through func_70097_a with the
                        // thrower-attributed source before the explosion.
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 0.0f);
                        entity.field_70170_p.func_217385_a(entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), GearConfig.dynamite_strength.get(), Explosion.Mode.BREAK);
                    }

                    @Override
                    public void func_70227_a(RayTraceResult result) {
                        super.func_70227_a(result);
                        if (!this.field_70170_p.field_72995_K) {
                            this.field_70170_p.func_72960_a(this, (byte)3);
                            this.func_70106_y();
                            // Reads dynamite_strength again rather than caching it, so both
                            // explosions use the config value current at that moment.
                            this.field_70170_p.func_217385_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), GearConfig.dynamite_strength.get(), Explosion.Mode.BREAK);
                        }
                    }
                }, throwable -> {
                    throwable.func_213884_b(stackIn);
                });
            }
        });
        // Charged dynamite is dynamite with GearConfig.charged_dynamite_strength used for both of
        // its explosions.
        DispenserBlock.func_199774_a(ModItems.CHARGED_DYNAMITE.get(), new ProjectileDispenseBehavior() {
            protected ProjectileEntity func_82499_a(World worldIn, IPosition position, ItemStack stackIn) {
                return Util.func_200696_a(new SnowballEntity(worldIn, position.func_82615_a(), position.func_82617_b(), position.func_82616_c()) {
                    @Override
                    public void func_213868_a(EntityRayTraceResult result) {
                        super.func_213868_a(result);
                        Entity entity = result.func_216348_a();
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 0.0f);
                        entity.field_70170_p.func_217385_a(entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), GearConfig.charged_dynamite_strength.get(), Explosion.Mode.BREAK);
                    }

                    @Override
                    public void func_70227_a(RayTraceResult result) {
                        super.func_70227_a(result);
                        if (!this.field_70170_p.field_72995_K) {
                            this.field_70170_p.func_72960_a(this, (byte)3);
                            this.func_70106_y();
                            this.field_70170_p.func_217385_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), GearConfig.charged_dynamite_strength.get(), Explosion.Mode.BREAK);
                        }
                    }
                }, throwable -> {
                    throwable.func_213884_b(stackIn);
                });
            }
        });
        // Combat dynamite passes Explosion.Mode.NONE in both explosions instead of BREAK, with
        // strength from GearConfig.combat_dynamite_strength.
        DispenserBlock.func_199774_a(ModItems.COMBAT_DYNAMITE.get(), new ProjectileDispenseBehavior() {
            protected ProjectileEntity func_82499_a(World worldIn, IPosition position, ItemStack stackIn) {
                return Util.func_200696_a(new SnowballEntity(worldIn, position.func_82615_a(), position.func_82617_b(), position.func_82616_c()) {
                    @Override
                    public void func_213868_a(EntityRayTraceResult result) {
                        super.func_213868_a(result);
                        Entity entity = result.func_216348_a();
                        entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), 0.0f);
                        entity.field_70170_p.func_217385_a(entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), GearConfig.combat_dynamite_strength.get(), Explosion.Mode.NONE);
                    }

                    @Override
                    public void func_70227_a(RayTraceResult result) {
                        super.func_70227_a(result);
                        if (!this.field_70170_p.field_72995_K) {
                            this.field_70170_p.func_72960_a(this, (byte)3);
                            this.func_70106_y();
                            this.field_70170_p.func_217385_a(null, this.func_226277_ct_(), this.func_226278_cu_(), this.func_226281_cx_(), GearConfig.combat_dynamite_strength.get(), Explosion.Mode.NONE);
                        }
                    }
                }, throwable -> {
                    throwable.func_213884_b(stackIn);
                });
            }
        });
    }

}
