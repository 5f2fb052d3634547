#!/usr/bin/env bash
# The start: builds every part and starts every part's start class in the stand-in host.
# ./start.sh [client|server] [extra mod ids the loader reports, e.g. iris,jei,emi]
set -euo pipefail
cd "$(dirname "$0")"
side=${1:-client}
mods=shatterlib,nerb,immersiveui,cardiac,stellara${2:+,$2}
mvn -q -B -ntp package -DskipTests dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
# the parts as class folders (the stand-in resource manager reads assets from folders), their libraries as jars
classpath=$(ls -d 0*/target/classes; for file in */target/classpath.txt; do tr ':' '\n' < "$file"; echo; done | grep -v "^$PWD/0")
classpath=$(echo $classpath | tr ' ' ':')
configs=shatterlib.mixins.json,nerb.mixins.json,immersiveui.mixins.json,stellara.mixins.json
exec java -javaagent:stubs/target/stubs-1.0.0.jar="$configs;$side" -cp "$classpath" stubs.Launcher \
    --side "$side" --mods "$mods" --config run/config --recipes minecraft:stick,minecraft:torch \
    it.hurts.shatterbyte.shatterlib.fabric.ShatterLibFabric \
    it.hurts.shatterbyte.shatterlib.fabric.ShatterLibFabricClient \
    it.hurts.shatterbyte.shatterlib.neoforge.ShatterLibNeoForge \
    it.hurts.shatterbyte.nerb.fabric.NERBFabric \
    it.hurts.shatterbyte.nerb.neoforge.NERBNeoForge \
    it.hurts.sskirillss.nerb.quilt.NERBQuilt \
    it.hurts.shatterbyte.immersiveui.fabric.ImmersiveUIFabricClient \
    it.hurts.shatterbyte.immersiveui.neoforge.ImmersiveUINeoForge \
    it.hurts.shatterbyte.cardiac.neoforge.CardiacNeoForge \
    it.hurts.shatterbyte.stellara.neoforge.StellaraNeoForge
