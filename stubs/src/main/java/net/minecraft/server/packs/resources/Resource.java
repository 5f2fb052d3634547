// Stand-in for Minecraft's resource: one file of a pack.
package net.minecraft.server.packs.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class Resource {
    private final Path file;

    public Resource(Path file) { this.file = file; }
    public BufferedReader openAsReader() throws IOException { return Files.newBufferedReader(file); }
}
