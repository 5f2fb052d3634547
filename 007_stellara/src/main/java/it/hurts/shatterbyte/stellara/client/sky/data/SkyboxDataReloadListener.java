package it.hurts.shatterbyte.stellara.client.sky.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import it.hurts.shatterbyte.stellara.client.sky.api.SkyboxContent;
import it.hurts.shatterbyte.stellara.client.sky.content.PlanetSkyContent;
import it.hurts.shatterbyte.stellara.client.sky.content.TexturedStarFieldSkyContent;
import it.hurts.shatterbyte.stellara.client.sky.math.SkyColor;

import java.io.Reader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SkyboxDataReloadListener implements ResourceManagerReloadListener {
    public static final Identifier ID = Identifier.fromNamespaceAndPath("stellara", "skyboxes");
    // Sky definitions: assets/<namespace>/skyboxes/*.json
    private static final String FOLDER = "skyboxes";
    private static final Logger LOGGER = LoggerFactory.getLogger("stellara");

    private static Map<Identifier, Skybox> skyboxes = Map.of();

    public static Skybox get(Identifier dimension) {
        return skyboxes.get(dimension);
    }

    @Override
    public void onResourceManagerReload(ResourceManager manager) {
        Map<Identifier, Skybox> loaded = new HashMap<>();
        manager.listResources(FOLDER, file -> file.getPath().endsWith(".json")).forEach((file, resource) -> {
            try (Reader reader = resource.openAsReader()) {
                JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
                List<SkyboxContent> contents = new ArrayList<>();
                for (JsonElement content : json.getAsJsonArray("contents")) {
                    contents.add(content(content.getAsJsonObject()));
                }
                contents.sort(Comparator.comparingInt(SkyboxContent::priority));
                loaded.put(Identifier.parse(json.get("dimension").getAsString()), new Skybox(json.get("hide_vanilla_stars").getAsBoolean(), List.copyOf(contents)));
            } catch (Exception e) {
                LOGGER.error("Skipping broken sky definition {}", file, e);
            }
        });
        skyboxes = loaded;
    }

    private static SkyboxContent content(JsonObject json) {
        Identifier id = Identifier.parse(json.get("id").getAsString());
        int priority = json.get("priority").getAsInt();
        JsonArray rgb = json.getAsJsonArray("color");
        SkyColor color = new SkyColor(rgb.get(0).getAsFloat(), rgb.get(1).getAsFloat(), rgb.get(2).getAsFloat());
        String type = json.get("type").getAsString();
        if (type.equals("planet")) {
            return new PlanetSkyContent(id, priority, json.get("yaw").getAsFloat(), json.get("pitch").getAsFloat(), json.get("roll").getAsFloat(), json.get("size").getAsFloat(), color);
        }
        if (type.equals("textured_star_field")) {
            List<Identifier> textures = new ArrayList<>();
            for (JsonElement texture : json.getAsJsonArray("textures")) {
                textures.add(Identifier.parse(texture.getAsString()));
            }
            return new TexturedStarFieldSkyContent(id, priority, textures, json.get("count").getAsInt(), json.get("min_size").getAsFloat(), json.get("max_size").getAsFloat(), color, json.get("seed").getAsLong());
        }
        throw new JsonParseException("Unknown sky content type: " + type);
    }

    public record Skybox(boolean hideVanillaStars, List<SkyboxContent> contents) {
    }
}
