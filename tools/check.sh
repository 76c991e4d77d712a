#!/usr/bin/env bash
# Developer check (not CI): builds resources and compiles Kotlin, then runs javac over every Java
# source with all errors listed, so that errors in one part don't hide those in another.
# usage: tools/check.sh BUILDDIR   -> BUILDDIR/{res.log,kotlin.log,javac.log}
set -uo pipefail
cd "$(dirname "$0")/.."
b=$(realpath -m "${1:?usage: tools/check.sh BUILDDIR}")
mkdir -p "$b"
mvn -o -B -q generate-sources -DbuildDir="$b" > "$b/res.log" 2>&1 || { echo "resources FAILED: $b/res.log"; tail -30 "$b/res.log"; exit 1; }
[ -s "$b/cp.txt" ] && [ "$b/cp.txt" -nt pom.xml ] || mvn -o -B -q dependency:build-classpath -Dmdep.outputFile="$b/cp.txt" -DbuildDir="$b" > /dev/null
mvn -o -B compile -Dmaven.main.skip=true -DbuildDir="$b" > "$b/kotlin.log" 2>&1
echo "kotlin errors: $(grep -c '^\[ERROR\] file:' "$b/kotlin.log")  ($b/kotlin.log)"
rm -rf "$b/javac-out" && mkdir -p "$b/javac-out"
find src/main/java stubs/src/main/java "$b/generated-sources/aapt" -name '*.java' > "$b/sources.txt"
javac -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -d "$b/javac-out" \
  -cp "$b/classes:$(cat "$b/cp.txt")" @"$b/sources.txt" > "$b/javac.log" 2>&1
echo "javac errors: $(grep -c ': error:' "$b/javac.log")  ($b/javac.log)"
