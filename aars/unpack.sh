#!/usr/bin/env bash
# Unpacks each AAR in target/aar into target/unpacked/<name>/ (res/ and AndroidManifest.xml for aapt) and merges
# every classes.jar and libs/*.jar into target/aar-classes.jar; fix-res.py makes their res/ readable by aapt 1.
# Does nothing when the list of AARs and fix-res.py are as at the last unpacking.
set -euo pipefail
cd "$(dirname "$0")/target"
# An AAR that the pom no longer names (left by an earlier build) goes.
for f in aar/*.aar; do
  grep -q "^ *$(basename "$f" .aar | sed 's/\./\\./g')" <(sed -n 's/^ *\([^:]*\):\([^:]*\):aar:\([^:]*\):.*/\1.\2-\3/p' aar-list.txt) || rm -f "$f" aar-classes.jar
done
stamp=$( (cat aar-list.txt; md5sum ../fix-res.py) | md5sum)
if [ -f aar-classes.jar ] && [ "$(cat unpacked.stamp 2>/dev/null)" = "$stamp" ]; then exit 0; fi
rm -rf unpacked classes aar-classes.jar
mkdir -p unpacked classes
for f in aar/*.aar; do
  n=$(basename "$f" .aar)
  unzip -q -o "$f" -d "unpacked/$n"
done
python3 ../fix-res.py unpacked/*/res
for j in unpacked/*/classes.jar unpacked/*/libs/*.jar; do
  if [ -f "$j" ]; then unzip -q -o "$j" -d classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' || [ $? -eq 11 ]; fi
done
(cd classes && jar cf ../aar-classes.jar .)
rm -rf classes
echo "$stamp" > unpacked.stamp
