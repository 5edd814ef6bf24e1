/*
 * Client-only renderer that draws a NukeEntity as the default state of ModBlocks.NUKE through
 * TNTMinecartRenderer.func_229127_a_, reporting the same AtlasTexture location for every entity.
 * Rendering lifts the model half a block, enlarges it as the fuse runs down, then rotates by -90
 * and +90 degrees about one axis around a (-0.5, -0.5, 0.5) offset before drawing, and ends with
 * the superclass render.
 */
package net.belvanix.oedldoedlgear.util;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.TNTMinecartRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.belvanix.oedldoedlgear.content.entity.NukeEntity;
import net.belvanix.oedldoedlgear.init.ModBlocks;

@OnlyIn(Dist.CLIENT)
public class NukeEntityRender extends EntityRenderer<NukeEntity> {

    public NukeEntityRender(EntityRendererManager renderManager) {
        super(renderManager);
        this.field_76989_e = 0.5F;
    }

    @Override
    public void func_225623_a_(NukeEntity entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();
        matrixStackIn.func_227861_a_(0.0D, 0.5D, 0.0D);
        // Swelling starts once fuse - partialTicks + 1 drops below 10. Example: fuse 4 and
        // partialTicks 0 give swell = 1 - 5/10 = 0.5. Raised to the fourth power that is 0.0625,
        // for a scale of about 1.019. The clamp caps the scale at 1.3.
        if (entityIn.getFuse() - partialTicks + 1.0F < 10.0F) {
            // The swell rises from 0 when fuse - partialTicks + 1 equals 10 to 1 when it equals 0;
            // below 0 the raw value would exceed 1, and the clamp holds it at 1.
            float swell = 1.0F - (entityIn.getFuse() - partialTicks + 1.0F) / 10.0F;
            swell = MathHelper.func_76131_a(swell, 0.0F, 1.0F);
            swell = swell * swell;
            swell = swell * swell;
            float scale = 1.0F + swell * 0.3F;
            matrixStackIn.func_227862_a_(scale, scale, scale);
        }
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(-90.0F));
        matrixStackIn.func_227861_a_(-0.5D, -0.5D, 0.5D);
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(90.0F));
        // The flag uses integer division: fuse 0-4 and 10-14 give an even quotient and true, fuse
        // 5-9 an odd one and false, so it alternates in runs of five ticks.
        TNTMinecartRenderer.func_229127_a_(ModBlocks.NUKE.get().func_176223_P(), matrixStackIn, bufferIn, packedLightIn, entityIn.getFuse() / 5 % 2 == 0);
        matrixStackIn.func_227865_b_();
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(NukeEntity entity) {
        return AtlasTexture.field_110575_b;
    }
}
