#!/bin/bash
# generate-sources step (exec-maven-plugin): aapt-build.sh BASEDIR BUILDDIR
# in : BUILDDIR/aar/*.aar, BUILDDIR/aar-test/*.aar (maven-dependency-plugin copy-dependencies)
#      BASEDIR/src/main/{AndroidManifest.xml,res,assets}
# out: BUILDDIR/generated-sources/aapt/**/R.java (app + every AAR package), BUILDDIR/resources.ap_,
#      AAR classes.jar (+ libs/*.jar) extracted into BUILDDIR/classes (aar-test: test-classes)
set -euo pipefail
base=$1; out=$2; fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then
    echo "aapt-build.sh: installing Debian's aapt + android-framework-res" >&2
    { apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res; } >"$out/apt.log" 2>&1 \
      || { cat "$out/apt.log" >&2; exit 1; }
  else echo "aapt-build.sh: run: sudo apt-get install aapt android-framework-res" >&2; exit 1; fi
fi
extract() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
gen=$out/generated-sources/aapt; rm -rf "$gen"; mkdir -p "$gen" "$out/classes" "$out/test-classes"
resdirs=(); pkgs=()
add_aar() { # AAR-FILE CLASSES-DIR
  local d=${1%.aar} p j
  if [ ! -f "$d/.ok" ] || [ "$1" -nt "$d/.ok" ]; then
    rm -rf "$d"; mkdir -p "$d"; extract "$1" "$d"
    [ -d "$d/res" ] && perl "$base/tools/fix-aar-res.pl" "$d/res"
    touch "$d/.ok"
  fi
  [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$2"; done
  [ -d "$d/res" ] && resdirs+=(-S "$d/res")
  p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  [ -n "$p" ] && pkgs+=("$p"); return 0
}
# several -S: the first one wins on a duplicate (only styleables overlap here, and aapt merges those)
for a in "$out"/aar/*.aar; do add_aar "$a" "$out/classes"; done
for a in "$out"/aar-test/*.aar; do [ -f "$a" ] && add_aar "$a" "$out/test-classes"; done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
if ! aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" -I "$fw" \
    -J "$gen" -F "$out/resources.ap_" \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)" >"$out/aapt.log" 2>&1; then
  cat "$out/aapt.log" >&2; exit 1
fi
