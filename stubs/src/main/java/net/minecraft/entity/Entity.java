// Host stand-in (Minecraft 1.16.5 + Forge 36): plain behaviour, state kept for reading.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

/** An entity with position, motion, rotation and flags; it does not move by itself. */
public abstract class Entity {
    private static int nextEntityID;
    private final EntityType<?> type;
    private final int entityId = ++nextEntityID;
    protected final Random field_70146_Z = new Random();
    public World field_70170_p;
    public boolean field_70128_L;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70143_R;
    public float field_70138_W = 0.6F;
    private double posX;
    private double posY;
    private double posZ;
    private Vector3d motion = Vector3d.field_186680_a;
    private int fire;
    private int air = 300;
    private boolean invulnerable;
    private boolean sneaking;
    @Nullable
    private Entity ridingEntity;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
    }

    public int func_145782_y() {
        return entityId;
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    /** Vanilla spawn packets are not modelled here. */
    @Nullable
    public IPacket<?> func_213297_N() {
        return null;
    }

    public World func_130014_f_() {
        return field_70170_p;
    }

    /**
     * Empty tick here, so fire time set below never counts down, while Minecraft's entity tick
     * lowers it each tick.
     */
    public void func_70071_h_() {
    }

    public double func_226277_ct_() {
        return posX;
    }

    public double func_226278_cu_() {
        return posY;
    }

    public double func_226281_cx_() {
        return posZ;
    }

    public double func_226283_e_(double heightScale) {
        return posY + type.func_220334_j() * heightScale;
    }

    public double func_226280_cw_() {
        return posY + func_70047_e();
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(posX, posY, posZ);
    }

    public void func_70107_b(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public void func_233576_c_(Vector3d pos) {
        func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
    }

    public Vector3d func_213322_ci() {
        return motion;
    }

    public void func_213317_d(Vector3d motion) {
        this.motion = motion;
    }

    public void func_213293_j(double x, double y, double z) {
        func_213317_d(new Vector3d(x, y, z));
    }

    public float func_70047_e() {
        return type.func_220334_j() * 0.85F;
    }

    public Vector3d func_70040_Z() {
        float pitch = field_70125_A * ((float) Math.PI / 180F);
        float yaw = -field_70177_z * ((float) Math.PI / 180F);
        float cosPitch = MathHelper.func_76134_b(pitch);
        return new Vector3d(MathHelper.func_76126_a(yaw) * cosPitch, -MathHelper.func_76126_a(pitch), MathHelper.func_76134_b(yaw) * cosPitch);
    }

    public AxisAlignedBB func_174813_aQ() {
        double half = type.func_220333_h() / 2.0D;
        return new AxisAlignedBB(posX - half, posY, posZ - half, posX + half, posY + type.func_220334_j(), posZ + half);
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !field_70128_L;
    }

    public boolean func_70027_ad() {
        return fire > 0;
    }

    /**
     * Fire time is not lowered by fire protection, as Minecraft does for living entities.
     */
    public void func_70015_d(int seconds) {
        this.fire = Math.max(fire, seconds * 20);
    }

    public void func_70066_B() {
        this.fire = 0;
    }

    public int func_70086_ai() {
        return air;
    }

    public void func_70050_g(int air) {
        this.air = air;
    }

    public boolean func_190530_aW() {
        return invulnerable;
    }

    public void func_184224_h(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    /**
     * Ignores the source here; Minecraft still lets void damage and creative players hurt an
     * invulnerable entity.
     */
    public boolean func_180431_b(DamageSource source) {
        return invulnerable;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public boolean func_225608_bj_() {
        return sneaking;
    }

    public void func_226284_e_(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean func_175149_v() {
        return false;
    }

    /**
     * Always succeeds with no checks and leaves any earlier vehicle's passenger list untouched,
     * unlike Minecraft, which can refuse and dismounts first.
     */
    public boolean func_184220_m(Entity entity) {
        this.ridingEntity = entity;
        entity.passengers.add(this);
        return true;
    }

    @Nullable
    public Entity func_184187_bx() {
        return ridingEntity;
    }

    public List<Entity> func_184188_bt() {
        return passengers;
    }

    public void func_145747_a(ITextComponent message, UUID sender) {
    }

    /**
     * Empty here; Minecraft applies enchantment post-hurt effects such as thorns.
     */
    protected void func_174815_a(LivingEntity attacker, Entity target) {
    }
}
