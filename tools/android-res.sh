#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved, puts their classes on the class path (by unzipping
# classes.jar into target/classes or target/test-classes), and links the app's res/ with
# every AAR's res/ with Debian's aapt into target/resources.ap_ plus R.java sources.
#
# usage: android-res.sh BASEDIR BUILD_DIR APP_MODULE_PACKAGES
#   BUILD_DIR/aar-main.txt and BUILD_DIR/aar-test.txt: ':'-separated AAR paths written by
#   maven-dependency-plugin:build-classpath (includeTypes=aar) just before this script runs.
#   APP_MODULE_PACKAGES: ':'-separated extra packages of the app's own code that read their own R.
set -euo pipefail

BASE=$1
OUT=$2
MODULE_PKGS=${3:-}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }

AARS=$OUT/aars
GEN=$OUT/generated-sources/r
CLASSES=$OUT/classes
TEST_CLASSES=$OUT/test-classes
rm -rf "$AARS" "$GEN"
mkdir -p "$AARS" "$GEN" "$CLASSES" "$TEST_CLASSES"
: > "$AARS/r-refs.txt"

res_args=()
pkgs=()

unpack() {   # $1 = list file, $2 = class output dir, $3 = link resources (yes/no)
  local list=$1 dest=$2 link=$3 aar name dir pkg
  [ -s "$list" ] || return 0
  for aar in $(tr ':' ' ' < "$list"); do
    name=$(basename "$aar" .aar)
    dir=$AARS/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # classes.jar (and libs/*.jar) onto the class path; keep META-INF/*.kotlin_module (Kotlin needs them)
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$dest" -x "META-INF/MANIFEST.MF" 2>/dev/null || true
    done
    [ "$link" = yes ] || continue
    if [ -d "$dir/res" ]; then
      # aapt (v1) cannot read some aapt2-era syntax found in newer AARs:
      #  - <id name="x"/>                 -> <item type="id" name="x"/>
      #  - <attr name="android:foo" format=".."/> inside declare-styleable -> drop format
      #  - "@id/x" used before the "@+id/x" that declares it (layouts)      -> "@+id/x"
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -E -i \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr[^>]*name="android:/ s# format="[^"]*"##'
      find "$dir/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
      res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then       # a package that has resource symbols
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      pkgs+=("$pkg")
    fi
    # which R classes does this AAR's code read? (class names like androidx/core/R$id in the constant pools)
    [ -f "$dir/classes.jar" ] && { unzip -p "$dir/classes.jar" '*.class' | LC_ALL=C grep -a -o '[A-Za-z0-9_/]*/R\$[a-z]*' || true; } >> "$AARS/r-refs.txt"
  done
}

unpack "$OUT/aar-main.txt" "$CLASSES" yes
unpack "$OUT/aar-test.txt" "$TEST_CLASSES" no

# R classes are generated for the app's own module packages and for every AAR package whose R
# some AAR class reads (a full copy each: aapt v1 --extra-packages); the others are skipped.
used=()
for pkg in "${pkgs[@]}"; do
  grep -qF "${pkg//./\/}/R\$" "$AARS/r-refs.txt" && used+=("$pkg")
done
extra=$(printf '%s\n' ${MODULE_PKGS//:/ } "${used[@]}" | awk 'NF && !seen[$0]++' | paste -sd: -)
extra_args=()
[ -n "$extra" ] && extra_args=(--extra-packages "$extra")

app_res=()
[ -d "$BASE/src/main/res" ] && app_res=(-S "$BASE/src/main/res")
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${app_res[@]}" "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  --output-text-symbols "$OUT" \
  "${extra_args[@]}" \
  -F "$OUT/resources.ap_"
