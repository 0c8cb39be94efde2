#!/usr/bin/env bash
# Build step (run by maven-antrun in generate-sources): unpacks the AARs that copy-dependencies
# put in target/aar and target/test-aar, puts their classes on the class paths, and packages the
# app's res with the libraries' res through Debian's aapt into target/resources.ap_. aapt writes
# the libraries' R classes into target/generated-sources/r; the app's own R is src/main/java's R.java.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
RES=()
PKGS=()
unpack() { # aar, dir for its classes
    local x=$T/aar-x/$(basename "$1" .aar)
    if [ ! -d "$x" ]; then
        mkdir -p "$x" && unzip -qo "$1" -d "$x"
        if [ -d "$x/res" ]; then
            # aapt v1 reads these forms only
            find "$x/res" -name '*.xml' -path '*/values*' -exec sed -i \
                -e 's/<id name=/<item type="id" name=/g' \
                -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
            find "$x/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
        fi
    fi
    [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d "$2"
    if [ -d "$x/res" ] && [ "$2" = "$T/classes" ]; then
        RES+=(-S "$x/res")
        local p
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
        [ "$p" != androidx.appcompat ] && PKGS+=("$p")
    fi
    return 0
}
for f in $T/aar/*/*.aar; do unpack "$f" $T/classes; done
for f in $T/test-aar/*/*.aar; do [ -e "$f" ] && unpack "$f" $T/test-classes; done
python3 build/public.py
extra=$(IFS=:; echo "${PKGS[*]}")
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${RES[@]}" -F $T/resources.ap_ \
    -m -J $T/generated-sources/r --custom-package androidx.appcompat --extra-packages "$extra"
