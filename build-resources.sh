#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs that target/aar holds into target/classes and
# compiles their resources and the app's with Debian's aapt2 into target/resources.ap_, keeping
# the ids of the committed R classes, and writes the libraries' R classes.
set -euo pipefail
cd "$(dirname "$0")"
fw=/usr/share/android-framework-res/framework-res.apk
t=target
rm -rf "$t/aar-x" "$t/res-flat" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/res-flat" "$t/classes" "$t/generated-sources/r"

libs=(); pkgs=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar); dir="$t/aar-x/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes" -x 'META-INF/*'
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    rm -rf "$dir"/res/*-v3[0-9]*
    aapt2 compile --dir "$dir/res" -o "$t/res-flat/$name.zip"
    libs+=(-R "$t/res-flat/$name.zip")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt2 compile --dir src/main/res -o "$t/res-flat/app.zip"
link=(aapt2 link -I "$fw" --manifest src/main/AndroidManifest.xml --auto-add-overlay "${libs[@]}" -R "$t/res-flat/app.zip")

# First link: every resource's name, to learn which of the committed constants exist.
"${link[@]}" -o "$t/ids.ap_" --emit-ids "$t/ids.txt"
committed=(src/main/java/islam/ecards/com/ecards/R.java src/main/java/androidx/{coordinatorlayout,drawerlayout,recyclerview}/R.java)
awk '/class [a-z]+ *\{/ { type = $0; sub(/.*class /, "", type); sub(/ *\{.*/, "", type) }
     type != "styleable" && /static final int [A-Za-z_0-9]+ *= *[0-9]+;/ {
       line = $0; sub(/.*static final int /, "", line); split(line, kv, /[ =;]+/)
       printf "%s/%s %x\n", type, kv[1], kv[2] }' "${committed[@]}" | sort -u > "$t/committed.txt"
awk 'NR == FNR { id[$1] = $2; next }
     { split($1, full, ":"); key = full[2]; java = key; gsub(/[.-]/, "_", java)
       if (java in id) print $1 " = 0x" id[java] }' "$t/committed.txt" "$t/ids.txt" > "$t/stable-ids.txt"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vxE 'androidx\.(coordinatorlayout|drawerlayout|recyclerview)|islam\.ecards\.com\.ecards' | paste -sd: -)
"${link[@]}" --stable-ids "$t/stable-ids.txt" -o "$t/resources.ap_" --java "$t/generated-sources/r" --extra-packages "$extra"
rm -f "$t"/generated-sources/r/islam/ecards/com/ecards/R.java \
      "$t"/generated-sources/r/androidx/{coordinatorlayout,drawerlayout,recyclerview}/R.java
