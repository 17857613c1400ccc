#!/usr/bin/env bash
# Android resource step for a Maven build without the Android SDK.
# Called by exec-maven-plugin in generate-sources (see pom.xml); can also be run by hand:
#   bash scripts/android-res.sh <project basedir> <build dir>
# Needs: aapt + android-framework-res (Debian), unzip, javap (JDK).
# Input : <build>/aar-files/*.aar  (maven-dependency-plugin copy-dependencies, includeTypes=aar)
# Output: <build>/classes/**            classes.jar (+ libs/*.jar) of every AAR, unpacked (on compile+test class path)
#         <build>/generated-sources/r   R.java for the app package and for every AAR package that has R.txt entries
#         <build>/android/resources.ap_ compiled resources + manifest, for Robolectric (android_resource_apk)
set -euo pipefail
BASE=${1:?basedir}; OUT=${2:?build dir}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

AARS=$OUT/aar; GEN=$OUT/generated-sources/r; AND=$OUT/android; CLASSES=$OUT/classes
rm -rf "$AARS" "$GEN" "$AND"; mkdir -p "$AARS" "$GEN" "$AND/assets" "$CLASSES"

S_ARGS=(); PKGS=()
for f in "$OUT"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$AARS/$n; mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  # classes onto the class path: unpack classes.jar and libs/*.jar into target/classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>/dev/null
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt (v1, API 29) cannot compile resources meant for API 31+: drop those qualifier dirs
    find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[1-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
    # aapt2-isms that aapt rejects
    find "$d/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'
    # forward references @id/x (aapt2 accepts them, aapt does not): declare every referenced id
    refs=$(grep -rhoE '"@id/[A-Za-z0-9_.]+"' "$d/res" | sed -E 's#"@id/([^"]+)"#\1#' | sort -u || true)
    if [ -n "$refs" ]; then
      have=$(grep -rhoE '<item [^>]*type="id"[^>]*>' "$d/res" | grep -oE 'name="[^"]+"' | cut -d'"' -f2 | sort -u || true)
      missing=$(comm -23 <(echo "$refs") <(echo "$have"))
      if [ -n "$missing" ]; then
        mkdir -p "$d/res/values"
        { echo '<?xml version="1.0" encoding="utf-8"?><resources>'
          for i in $missing; do echo "<item type=\"id\" name=\"$i\"/>"; done
          echo '</resources>'; } > "$d/res/values/zz_aapt_ids.xml"
      fi
    fi
    S_ARGS+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

# A stub 'android' package for framework attrs newer than API 29 that library styleables name.
# androidx.core >= 1.7 declares android:lStar. The id is android.R.attr.lStar (public, fixed since API 31).
STUB=$AND/stub; mkdir -p "$STUB/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$STUB/AndroidManifest.xml"
cat > "$STUB/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M "$STUB/AndroidManifest.xml" -S "$STUB/res" -F "$STUB/stub.apk"

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
# -S order: app first (wins), then libraries. 'ResourceType W ... entryCount' warnings come from the stub: harmless.
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${S_ARGS[@]}" \
  -I "$FRAMEWORK" -I "$STUB/stub.apk" \
  -J "$GEN" -F "$AND/resources.ap_" \
  --extra-packages "$EXTRA" 2>&1 | grep -v 'ResourceType W' || true
[ -f "$AND/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
echo "android-res: $(find "$GEN" -name R.java | wc -l) R.java, $(ls "$OUT"/aar-files/*.aar | wc -l) AARs"
