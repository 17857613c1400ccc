#!/usr/bin/env bash
# Copies the sources that are in the build into one folder that kotlinc and javac compile.
#   bash scripts/select-sources.sh <src/main/java> <target/src-main> "<excluded paths>" [more source folders...]
# The list is pom.xml's excluded.sources property: paths relative to src/main/java, separated by white space.
# Further folders (the stand-ins in stubs/) are copied in whole.
set -euo pipefail
SRC=${1:?sources}; OUT=${2:?output}; LIST=${3:-}; shift 3 || true
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$SRC"/. "$OUT"/
for extra in "$@"; do [ -d "$extra" ] && cp -r "$extra"/. "$OUT"/; done
n=0
for f in $LIST; do
  [ -f "$OUT/$f" ] || { echo "select-sources: no such source: $f" >&2; exit 1; }
  rm "$OUT/$f"; n=$((n+1))
done
echo "select-sources: $(find "$OUT" -type f | wc -l) files in the build, $n left out"
