#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class paths,
# links the app's and the libraries' resources with aapt into target/app.ap_ and R.java, and
# writes the config that tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
for scope in main test; do
  for a in "$t/aar/$scope"/*.aar; do
    [ -e "$a" ] || continue
    d=${a%.aar}
    [ -d "$d" ] || unzip -qo "$a" -d "$d"
  done
done
unjar() { for j in "$t/aar/$1"/*/classes.jar "$t/aar/$1"/*/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$2"; done; true; }
unjar main "$t/classes"
unjar test "$t/test-classes"

# aapt 1 reads no aapt2-era values: rewrite them, and declare the ids that layouts create.
ids=$t/aapt-ids/values
mkdir -p "$ids"
sed -i -E 's#<id name=("[^"]*")( */>|></id>)#<item type="id" name=\1/>#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  "$t"/aar/main/*/res/values*/*.xml
{ echo '<resources>'
  cat "$t"/aar/main/*/res/layout*/*.xml | grep -o '@+id/[A-Za-z0-9_]*' | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
  echo '</resources>'; } > "$ids/ids.xml"

res=(-S src/main/res -S "$t/aapt-ids")
pkgs=()
for d in "$t"/aar/main/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -nE 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$t/generated-sources/r" -F "$t/app.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/app.ap_
android_custom_package=com.sonicvpn.secureproxy
EOF
