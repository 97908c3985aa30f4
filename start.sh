#!/usr/bin/env bash
# Starts the app in Robolectric (the host) on a TV-sized screen, with the stand-ins of stubs/ serving the data:
# prints the visible views' ids and texts, and writes a PNG of the screen to build/app/target/start/screen.png.
set -euo pipefail
cd "$(dirname "$0")"
exec ./build.sh install -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false "$@"
