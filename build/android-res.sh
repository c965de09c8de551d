#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (env: BASEDIR TARGET SRC_INCLUDED FRAMEWORK_RES EXTRA_PACKAGES).
# 1. unzips every AAR copied to target/aars/{main,test}/*.aar and copies the classes of its
#    classes.jar and libs/*.jar into target/classes resp. target/test-classes, so kotlinc,
#    javac and surefire see them (Maven itself never puts type=aar on a class path);
# 2. runs Debian's aapt (v1) over src/main/res + every AAR's res/ to produce
#    target/generated-sources/r/**/R.java (app + extra + library packages) and target/resources.ap_.
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: run build/setup.sh (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

command -v unzip >/dev/null || { echo "unzip not found: run build/setup.sh" >&2; exit 1; }

# the sources in the build are copied afresh after this step (maven-resources-plugin, with the pom's list of files left out)
[ -n "${SRC_INCLUDED:-}" ] && rm -rf "$SRC_INCLUDED"

# aapt2-era AAR values that aapt v1 rejects, rewritten in the unzipped copy (never in ~/.m2):
#  - <id name="x"/>                          -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  - <attr format="..." name="android:foo"/> -> <attr name="android:foo"/>  ("Attribute android:foo has already been defined")
#  - android:lStar (API 31, unknown to the API 29 framework-res.apk): dropped from styleables and color state lists
sanitize_res() {
  [ -d "$1" ] || return 0
  find "$1" -name '*.xml' \( -path '*/values*' -o -path '*/color*' \) -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e '/<attr name="android:lStar"[[:space:]]*\/>/d' \
    -e 's#[[:space:]]android:lStar="[^"]*"##g'
  #  - forward references "@id/x" to ids declared later in the same file ("No resource found") -> "@+id/x"
  find "$1" -name '*.xml' \( -path '*/layout*' -o -path '*/xml*' \) -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

# $1 = dir with *.aar (copied there by maven-dependency-plugin:copy-dependencies), $2 = classes dir.
# Each x.aar is unzipped to $1/x/ (only when new or changed); its classes.jar and libs/*.jar
# are unzipped into $2 (target/classes or target/test-classes).
explode_aars() {
  mkdir -p "$2"
  [ -d "$1" ] || return 0
  local aar dir jar
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    dir="${aar%.aar}"
    if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ] || [ ! -f "$2/.aars-stamp" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir" -x 'jni/*' 'META-INF/*'
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA'
      done
      # the support library 28 AARs stand in for the support classes that arouter-api and refresh-layout-kernel
      # name: their classes only
      case "$(basename "$dir")" in support-compat-*|viewpager-28*|design-28*|coordinatorlayout-28*) rm -rf "$dir/res" "$dir/R.txt";; esac
      sanitize_res "$dir/res"
      touch "$dir/.stamp"
    fi
  done
  touch "$2/.aars-stamp"
}
explode_aars "$TARGET/aars/main" "$TARGET/classes"
explode_aars "$TARGET/aars/test" "$TARGET/test-classes"

# resource dirs: the app's first (wins on conflicts), then every AAR with a res/ dir
res_args=(-S "$BASEDIR/src/main/res")
libs=()   # "package<TAB>dir" of every AAR with a non-empty R.txt
for d in "$TARGET"/aars/main/*/ "$TARGET"/aars/test/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res_args+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -s "$d/R.txt" ] && libs+=("$pkg	$d")
done

gen="$TARGET/generated-sources/r"
sym="$TARGET/aapt-symbols"
rm -rf "$gen" "$sym"; mkdir -p "$gen" "$sym"
[ -d "$BASEDIR/src/main/assets" ] && asset_args=(-A "$BASEDIR/src/main/assets") || asset_args=()
extra_args=(); [ -n "${EXTRA_PACKAGES:-}" ] && extra_args=(--extra-packages "$EXTRA_PACKAGES")
# full R.java for the manifest package and EXTRA_PACKAGES; merged symbol table in $sym/R.txt
(set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$gen" "${extra_args[@]}" --output-text-symbols "$sym" \
  -F "$TARGET/resources.ap_")

# trimmed R.java for each library package (only the symbols of its own R.txt, merged ids)
app_pkgs=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASEDIR/src/main/AndroidManifest.xml" | head -1):${EXTRA_PACKAGES:-}:"
for entry in "${libs[@]}"; do
  pkg=${entry%%	*}; d=${entry#*	}
  case "$app_pkgs" in *":$pkg:"*) continue;; esac
  out="$gen/${pkg//.//}/R.java"; mkdir -p "$(dirname "$out")"
  cat "$d/R.txt" >> "$out.txt"   # two AARs with the same package: union (lib-r.awk drops duplicates)
done
find "$gen" -name R.java.txt | while read -r t; do
  pkg=$(dirname "${t#$gen/}"); pkg=${pkg//\//.}
  awk -v pkg="$pkg" -f "$BASEDIR/build/lib-r.awk" "$sym/R.txt" "$t" > "${t%.txt}"
  rm -f "$t"
done
echo "android-res: $(find "$gen" -name R.java | wc -l) R.java files, $(du -sh "$gen" | cut -f1)"
