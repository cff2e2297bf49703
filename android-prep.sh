#!/usr/bin/env bash
# The Android build steps Maven has no plugin for; pom.xml runs this at "initialize":
#  1. unpack every AAR Maven resolved (the lists come from dependency:build-classpath) and put
#     its classes.jar (and libs/*.jar) into target/classes, or into target/test-classes for
#     test-only AARs, where javac, kotlinc, kapt and surefire all find them;
#  2. run Debian's aapt over src/main/res and every AAR's res/: R.java for the app package and
#     for each AAR package whose R class is used, plus target/android/resources.ap_, the
#     resource apk Robolectric loads (see src/test/resources/com/android/tools/).
#  3. what Gradle's Jetifier does for annotation processors: a copy of arouter-compiler that
#     looks for AndroidX's Fragment where it looks for the support library's, so @Route takes
#     AndroidX fragments; the copy goes into the local repository as version 1.5.2-androidx.
# Usage: android-prep.sh <basedir> <build dir> [<local Maven repository>]
set -euo pipefail

base=${1:?basedir}
target=${2:?build directory}
repo=${3:-$HOME/.m2/repository}
aapt=${AAPT:-aapt}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

if ! command -v "$aapt" >/dev/null; then
  echo "android-prep: '$aapt' not found; run: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
if [ ! -f "$framework" ]; then
  echo "android-prep: $framework missing; run: apt-get install -y android-framework-res" >&2
  exit 1
fi

# unzip is much faster than one JVM per archive; the JDK's jar tool does the same job.
if command -v unzip >/dev/null; then
  extract() { unzip -qo "$1" -d "$2"; }
else
  extract() { (cd "$2" && "${JAR:-jar}" xf "$1"); }
fi

aars=$target/aars
gen=$target/generated-sources/r
out=$target/android
mkdir -p "$aars" "$target/classes" "$target/test-classes" "$gen" "$out"

jetified=$repo/com/alibaba/arouter-compiler/1.5.2-androidx
if [ ! -f "$jetified/arouter-compiler-1.5.2-androidx.jar" ]; then
  mkdir -p "$jetified"
  python3 - "$target/processors" "$jetified" <<'PY'
import sys, zipfile
src, dst = sys.argv[1], sys.argv[2]
old, new = b"android.support.v4.app.Fragment", b"androidx.fragment.app.Fragment"
# a class file's UTF-8 constant: two bytes of length, then the text
old_c, new_c = len(old).to_bytes(2, "big") + old, len(new).to_bytes(2, "big") + new
with zipfile.ZipFile(src + "/arouter-compiler-1.5.2.jar") as zin, \
     zipfile.ZipFile(dst + "/arouter-compiler-1.5.2-androidx.jar.part", "w", zipfile.ZIP_DEFLATED) as zout:
    for item in zin.infolist():
        data = zin.read(item)
        if item.filename.endswith(".class"):
            data = data.replace(old_c, new_c)
        zout.writestr(item, data)
pom = open(src + "/arouter-compiler-1.5.2.pom").read()
open(dst + "/arouter-compiler-1.5.2-androidx.pom", "w").write(
    pom.replace("<version>1.5.2</version>", "<version>1.5.2-androidx</version>", 1))
PY
  mv "$jetified/arouter-compiler-1.5.2-androidx.jar.part" "$jetified/arouter-compiler-1.5.2-androidx.jar"
fi

# dependency:build-classpath writes the AAR paths on one line, joined by ':'.
read_list() { if [ -s "$1" ]; then tr ':' '\n' < "$1" | grep -v '^$' || true; fi; }
mapfile -t main_aars < <(read_list "$target/aar-main.classpath")
mapfile -t all_aars < <(read_list "$target/aar-test.classpath")

# Another AAR set (a version changed) leaves stale classes behind: start those dirs afresh.
if ! cmp -s "$target/aar-test.classpath" "$aars/.unpacked-for" 2>/dev/null; then
  rm -rf "$aars" "$target/classes" "$target/test-classes" "$gen" "$out"
  mkdir -p "$aars" "$target/classes" "$target/test-classes" "$gen" "$out"
fi

# aapt (v1) rejects some things aapt2 accepts in AAR resources; rewrite them:
#  values: <id name="x"/>                          -> <item type="id" name="x"/>
#  values: <attr format="..." name="android:x"/>   -> <attr name="android:x"/>
#  other XML: "@id/x" pointing at an id declared further down the same file -> "@+id/x"
sanitize_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

# target/aars/<last group segment>-<artifactId>-<version> for .../<group>/<artifactId>/<version>/x.aar
aar_dir() { echo "$aars/$(basename "$(dirname "$(dirname "$(dirname "$1")")")")-$(basename "$1" .aar)"; }

# unpack <aar> <classes dir>: the AAR into its aar_dir, its jars into the classes dir.
unpack() {
  local aar=$1 dest=$2 dir j
  dir=$(aar_dir "$aar")
  [ -f "$dir/.done" ] && return 0
  rm -rf "$dir" && mkdir -p "$dir"
  extract "$aar" "$dir"
  sanitize_res "$dir/res"
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then extract "$j" "$dest"; fi
  done
  touch "$dir/.done"
}

res_dirs=()
asset_dirs=()
packages=()
for aar in "${main_aars[@]}"; do
  unpack "$aar" "$target/classes"
  dir=$(aar_dir "$aar")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_dirs+=(-S "$dir/res"); fi
  if [ -d "$dir/assets" ]; then asset_dirs+=(-A "$dir/assets"); fi
  packages+=("$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')")
done
for aar in "${all_aars[@]}"; do
  case " ${main_aars[*]} " in *" $aar "*) continue ;; esac
  unpack "$aar" "$target/test-classes"
done
if ! cmp -s "$target/aar-test.classpath" "$aars/.unpacked-for" 2>/dev/null; then
  cp "$target/aar-test.classpath" "$aars/.unpacked-for"
fi

manifest=$base/src/main/AndroidManifest.xml
res=$base/src/main/res
apk=$out/resources.ap_

# An R class for each AAR package that some class file uses (libraries built with transitive
# R classes use their own, newer ones also their dependencies'), and for every other package
# whose R our sources import or name (code that once lived in several modules).
used=$(grep -rhoa --include='*.class' '[a-z][a-z0-9_/]*/R\$[a-z]*' "$target/classes" \
  | sed 's#/R\$.*##; s#/#.#g' | sort -u || true)
named=$( { grep -rhoE '^import +[a-z][A-Za-z0-9_.]*\.R\b' "$base/src" 2>/dev/null \
             | sed -E 's/^import +//' || true
           grep -rhoE '\b([a-z][a-z0-9_]*\.)+R\.[a-z]+\.' "$base/src" 2>/dev/null || true; } \
  | sed -E 's/\.R(\..*)?$//' | grep -vx 'android' | sort -u || true)
# The application id (the manifest's package, which names the resource package) differs from
# the code's namespace, where R lives.
app_pkg=${R_PACKAGE:-com.belnelin}
extra=()
for pkg in $( { printf '%s\n' "${packages[@]}" | grep -xFf <(printf '%s\n' $used) || true
                printf '%s\n' $named; } | sort -u); do
  [ "$pkg" = "$app_pkg" ] || extra+=("$pkg")
done
extra_list=$(IFS=:; echo "${extra[*]}")

# Nothing new since the last run (res, manifest, AAR set, R packages): keep R.java and the apk.
if [ -f "$apk" ] && [ "$extra_list" = "$(cat "$out/extra-packages" 2>/dev/null)" ] \
    && [ -z "$(find "$manifest" "$res" "$aars/.unpacked-for" "$0" -newer "$apk" -print -quit \
                 2>/dev/null)" ]; then
  exit 0
fi

args=(-M "$manifest")
if [ -d "$res" ]; then args+=(-S "$res"); fi
args+=("${res_dirs[@]}")
if [ -d "$base/src/main/assets" ]; then args+=(-A "$base/src/main/assets"); fi
args+=("${asset_dirs[@]}" -I "$framework" -J "$gen" --custom-package "$app_pkg")
if [ -n "$extra_list" ]; then args+=(--extra-packages "$extra_list"); fi

rm -rf "$gen" && mkdir -p "$gen"
# -S: the first directory wins on a clash: the app's res/ first, then the AARs in Maven's order.
"$aapt" package -f -m --auto-add-overlay "${args[@]}" -F "$apk"
# src/main/java keeps its own com/belnelin/Manifest.java (the permission aapt writes again)
rm -f "$gen/${app_pkg//.//}/Manifest.java"
echo "$extra_list" > "$out/extra-packages"
echo "android-prep: ${#main_aars[@]} AARs unpacked; R for $app_pkg and ${#extra[@]} more packages"
