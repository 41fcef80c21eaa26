#!/usr/bin/env bash
# Run from target/ by the build: unpacks each AAR that Maven copied to aars/, puts its classes into
# classes/ (javac takes one class path, and target/classes is on it), then makes R for the app and
# for every library package, and the resource apk, in one aapt run.
set -e
src=$(cd .. && pwd)/src/main
res="-S $src/res" pkgs=""
for a in aars/*.aar; do
  d=aar/$(basename "$a" .aar)
  mkdir -p "$d" classes
  (cd "$d" && jar xf "../../$a")
  [ -f "$d/classes.jar" ] && (cd classes && jar xf "../$d/classes.jar")
  [ -d "$d/res" ] && res="$res -S $d/res"
  pkgs="$pkgs${pkgs:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -M "$src/AndroidManifest.xml" $res -I "$1" \
  -J generated-sources/r -F resources.ap_ --extra-packages "$pkgs"
