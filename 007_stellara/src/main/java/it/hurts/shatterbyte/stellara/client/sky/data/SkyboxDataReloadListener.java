/*
 * Loads sky definitions from JSON resources under skyboxes and keeps one Skybox per dimension.
 * Each reload builds a fresh map and swaps it in whole. Readers therefore see the old set until
 * the new one is ready, and dimensions no longer defined disappear. A file that fails to parse or
 * build is logged and skipped, while the other files still load.
 */
package it.hurts.shatterbyte.stellara.client.sky.data;

import com.google.gson.Gson;
import it.hurts.shatterbyte.stellara.client.sky.api.SkyboxContent;
import it.hurts.shatterbyte.stellara.client.sky.content.*;
import it.hurts.shatterbyte.stellara.client.sky.math.SkyColor;
import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.*;
import org.slf4j.LoggerFactory;

public class SkyboxDataReloadListener implements ResourceManagerReloadListener {
    public static final Identifier ID = Identifier.parse("stellara:skyboxes");
    private static Map<Identifier, Skybox> skyboxes = Map.of();
    /**
     * Returns null for a dimension that has no skybox.
     */
    public static Skybox get(Identifier dimension) { return skyboxes.get(dimension); }

    @Override
    public void onResourceManagerReload(ResourceManager manager) {
        var loaded = new HashMap<Identifier, Skybox>();
        manager.listResources("skyboxes", file -> file.getPath().endsWith(".json")).forEach((file, resource) -> {
            try (var reader = resource.openAsReader()) {
                var definition = new Gson().fromJson(reader, Definition.class);
                // Contents are sorted by priority here, so renderers can draw them in list order.
                var contents = definition.contents().stream().map(Content::build).sorted(Comparator.comparingInt(SkyboxContent::priority)).toList();
                // A later file for the same dimension replaces the skybox put by an earlier one.
                loaded.put(Identifier.parse(definition.dimension()), new Skybox(definition.hideVanillaStars(), contents));
            } catch (Exception e) {
                LoggerFactory.getLogger("stellara").error("Broken sky definition {}", file, e);
            }
        });
        skyboxes = loaded;
    }

    public record Skybox(boolean hideVanillaStars, List<SkyboxContent> contents) {}

    private record Definition(String dimension, boolean hideVanillaStars, List<Content> contents) {}

    /**
     * One flat record serves every content type; each type reads only its own fields, and color
     * needs at least three entries.
     */
    private record Content(String type, String id, int priority, float yaw, float pitch, float roll, float size, float[] color, List<String> textures, int count, float minSize, float maxSize, long seed) {
        SkyboxContent build() {
            var rgb = new SkyColor(color[0], color[1], color[2]);
            return switch (type) {
                case "planet" -> new PlanetSkyContent(Identifier.parse(id), priority, yaw, pitch, roll, size, rgb);
                case "textured_star_field" -> new TexturedStarFieldSkyContent(Identifier.parse(id), priority, textures.stream().map(Identifier::parse).toList(), count, minSize, maxSize, rgb, seed);
                // An unknown type throws, so the whole file is logged and skipped.
                default -> throw new IllegalArgumentException("Unknown sky content type: " + type);
            };
        }
    }
}
